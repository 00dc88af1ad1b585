package com.squareup.picasso;

import android.net.NetworkInfo;
import android.os.Handler;

import calls.RealCall;
import download.Downloader;
import http.CacheControl;
import http.OkHttpClient;
import http.Request;
import http.RequestBuilder;
import http.Response;
import http.ResponseBody;
import results.RequestResult;

/**
 * Loads images from http and https URIs.
 */
public final class x_2 extends i0_2 {

    public final Downloader a;
    public final j0_2 b;

    public x_2( Downloader client, j0_2 dispatcher ) {
        this.a = client;
        this.b = dispatcher;
    }

    /**
     * Scheme match is exact and case-sensitive; other schemes are left to other loaders.
     */
    @Override public final boolean b( g0_2 data ) {
        String scheme = data.a.getScheme();
        return ( "http".equals( scheme ) || "https".equals( scheme ) );
    }

    @Override public final RequestResult e( g0_2 data, int networkPolicy ) throws v_2, w_2 {
        CacheControl cacheControl = null;
        // A policy of 0 sets no Cache-Control header, leaving the client's default caching in
        // effect.
        if (networkPolicy != 0) {
            // Offline-only forces cached responses. Otherwise the first two flags are set when
            // disk cache reads or writes are not allowed.
            cacheControl = NetworkPolicy.isOfflineOnly( networkPolicy )
                           ? CacheControl.OFFLINE
                           : (
                               new CacheControl(
                                       !NetworkPolicy.shouldReadFromDiskCache( networkPolicy ),
                                       !NetworkPolicy.shouldWriteToDiskCache( networkPolicy ),
                                       -1,
                                       -1,
                                       false,
                                       false,
                                       false,
                                       -1,
                                       -1,
                                       false,
                                       false,
                                       false,
                                       null
                               )
                           );
        }

        RequestBuilder builder = new RequestBuilder();
        builder.url( data.a.toString() );
        if (cacheControl != null) {
            String cacheControlHeader = cacheControl.toString();
            // An empty directive string removes the header rather than sending it empty.
            if (cacheControlHeader.length() == 0) {
                builder.headers.removeAll( "Cache-Control" );
            } else {
                builder.header( "Cache-Control", cacheControlHeader );
            }
        }

        Request request = builder.build();
        RealCall call = (RealCall) ( (OkHttpClient) a.okHttpClient ).newCall( request );

        Response response = call.execute();
        ResponseBody responseBody = response.body;
        // The body is closed before throwing so the connection is released.
        if (!response.isSuccessful()) {
            responseBody.close();
            throw new w_2( response.code );
        }

        // A response without a cache response came from the network.
        z_2 loadedFrom = response.cacheResponse == null ? z_2.NETWORK : z_2.DISK;

        // A cached response with zero length is rejected rather than decoded.
        if (loadedFrom == z_2.DISK && responseBody.contentLength() == 0L) {
            responseBody.close();
            throw new v_2( "Received response with 0 content-length header." );
        }
        // The size is reported only for network loads with a known positive length. An unknown
        // length (-1) is skipped.
        if (loadedFrom == z_2.NETWORK && responseBody.contentLength() > 0L) {
            long contentLength = responseBody.contentLength();
            Long boxedLength = contentLength;
            Handler handler = b.b;
            // Message code 4 reports the loaded response size.
            handler.sendMessage( handler.obtainMessage( 4, boxedLength ) );
        }

        return new RequestResult( responseBody.source(), loadedFrom );
    }

    /**
     * Returns true when no network info is available or the network is connected.
     */
    @Override public final boolean f( NetworkInfo info ) {
        return( info == null || info.isConnected() );
    }

    @Override public final int d() {
        return 2;
    }

}
