/*
 * Picasso request handler for http and https URIs. It turns the network policy into a
 * Cache-Control header, runs the request synchronously through the downloader's OkHttp client,
 * rejects failed responses and empty cached ones, reports network download sizes to the stats
 * handler, and returns the body source with where it came from.
 */
package com.squareup.picasso;

import android.net.NetworkInfo;
import android.os.Handler;

import okhttp3.Call;
import okhttp3.CacheControl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import results.RequestResult;

/**
 * Loads images from http and https URIs.
 */
public final class x_2 extends i0_2 {

    public final OkHttp3Downloader a;
    public final Stats b;

    public x_2( OkHttp3Downloader client, Stats dispatcher ) {
        this.a = client;
        this.b = dispatcher;
    }

    @Override public final boolean b( g0_2 data ) {
        String scheme = data.a.getScheme();
        return ( "http".equals( scheme ) || "https".equals( scheme ) );
    }

    @Override public final RequestResult e( g0_2 data, int networkPolicy ) throws NetworkRequestHandler.ContentLengthException, w_2, java.io.IOException {
        CacheControl cacheControl = null;
        // Policy 0 sends no cache header. Offline-only forces the cache; otherwise reading from
        // and writing to the disk cache are each turned off when the policy forbids them.
        if (networkPolicy != 0) {
            if (NetworkPolicy.isOfflineOnly( networkPolicy )) {
                cacheControl = CacheControl.FORCE_CACHE;
            } else {
                CacheControl.Builder cacheBuilder = new CacheControl.Builder();
                if (!NetworkPolicy.shouldReadFromDiskCache( networkPolicy )) cacheBuilder.noCache();
                if (!NetworkPolicy.shouldWriteToDiskCache( networkPolicy )) cacheBuilder.noStore();
                cacheControl = cacheBuilder.build();
            }
        }

        Request.Builder builder = new Request.Builder();
        builder.url( data.a.toString() );
        if (cacheControl != null) {
            String cacheControlHeader = cacheControl.toString();
            // A builder with no directives renders as an empty string, in which case any
            // Cache-Control header is removed instead of being sent empty.
            if (cacheControlHeader.length() == 0) {
                builder.removeHeader( "Cache-Control" );
            } else {
                builder.header( "Cache-Control", cacheControlHeader );
            }
        }

        Request request = builder.build();
        Call call = ( (OkHttpClient) a.client ).newCall( request );

        Response response = call.execute();
        ResponseBody responseBody = response.body();
        // Non-success responses close their body before throwing w_2 with the status code.
        if (!response.isSuccessful()) {
            responseBody.close();
            throw new w_2( response.code() );
        }

        // A response without a cache response came from the network.
        z_2 loadedFrom = response.cacheResponse() == null ? z_2.NETWORK : z_2.DISK;

        // Only cached bodies with a declared length of exactly zero are rejected; an unknown
        // length of -1 passes.
        if (loadedFrom == z_2.DISK && responseBody.contentLength() == 0L) {
            responseBody.close();
            throw new NetworkRequestHandler.ContentLengthException( "Received response with 0 content-length header." );
        }
        // Network bodies of unknown or zero length are not reported.
        if (loadedFrom == z_2.NETWORK && responseBody.contentLength() > 0L) {
            long contentLength = responseBody.contentLength();
            Long boxedLength = contentLength;
            Handler handler = b.handler;
            // Message code 4 reports the loaded response size.
            handler.sendMessage( handler.obtainMessage( 4, boxedLength ) );
        }

        return new RequestResult( responseBody.source(), loadedFrom );
    }

    /**
     * Missing network info counts as usable, as does a connected network.
     */
    @Override public final boolean f( NetworkInfo info ) {
        return( info == null || info.isConnected() );
    }

    @Override public final int d() {
        return 2;
    }

}
