package com.squareup.picasso;

import com.google.android.gms.internal.measurement.c5_2;

import java.io.IOException;

/**
 * Thrown for unsuccessful responses when attempting to load an image over HTTP(S).
 */
public final class w_2 extends IOException  {

    /**
     * HTTP status code of the failed response.
     */
    public final int a;

    public w_2( int statusCode ) {
        super( c5_2.B( statusCode, "HTTP " ) );
        this.a = statusCode;
    }
}
