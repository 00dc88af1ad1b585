/*
 * Picasso request handler that loads images either from media store content URIs or from file
 * URIs, depending on the kind fixed at construction. b decides whether a request's URI fits that
 * kind, and e loads it. Media store items get their orientation from a cursor and, when data.a()
 * holds, a thumbnail of the smallest fitting size, falling back to streaming the content. File
 * URIs are streamed with their orientation read from EXIF.
 */
package com.squareup.picasso;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.IOException;

import exif.ExifReader;
import exif.ExifValue;
import results.RequestResult;
import source.ByteSource;
import streams.SourceUtils;

/**
 * Loads images from media store content URIs (kind 0) or from file URIs (any other kind).
 */
public final class s extends i_2 {

    // Column read for the orientation of a media store item.
    public static final String[] d = new String[]{ MediaStore.Images.ImageColumns.ORIENTATION };

    /**
     * 0 selects media store handling; every other value selects file handling in both b and e.
     */
    public final int c;

    public s( Context context, int kind ) {
        super( context, 0 );
        this.c = kind;
    }

    @Override public final boolean b( g0_2 data ) {
        switch (c) {
            // Check if data is a media uri or not.
            case 0:
                // Both the content scheme and the media store authority must match, so other
                // content providers are rejected.
                Uri uri = data.a;
                return ContentResolver.SCHEME_CONTENT.equals( uri.getScheme() )
                       && MediaStore.AUTHORITY.equals( uri.getAuthority() );
            // Any data that has the file scheme.
            default:
                return ContentResolver.SCHEME_FILE.equals( data.a.getScheme() );
        }
    }

    @Override public final RequestResult e( g0_2 data, int networkPolicy ) throws IOException {
        switch (c) {
            case 0:
                Context context = b;
                ContentResolver contentResolver = context.getContentResolver();

                int exifOrientation;
                Cursor cursor = null;
                // A missing cursor, an empty result or a runtime exception from the query all give
                // orientation 0, and the cursor is closed in every case.
                try {
                    cursor = contentResolver.query( data.a, d, null, null, null );
                    if (cursor == null || !cursor.moveToFirst()) {
                        exifOrientation = 0;
                    } else {
                        exifOrientation = cursor.getInt( 0 );
                    }
                } catch (RuntimeException ignored) {
                    // If the orientation can't be read, assume no rotation.
                    exifOrientation = 0;
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }

                String mimeType = contentResolver.getType( data.a );
                // A null MIME type counts as an image.
                boolean isVideoType = mimeType != null && mimeType.startsWith( "video/" );

                if (data.a()) {
                    // Starts at MICRO and moves up only while the target width or height exceeds
                    // the current kind's size; for example, a target wider than MICRO but within
                    // MINI picks MINI, and one beyond MINI picks FULL.
                    r_2 definedKind = r_2.MICRO;
                    int targetWidth = data.d;
                    int targetHeight = data.e;
                    if (targetWidth > definedKind.width || targetHeight > definedKind.height) {
                        definedKind = r_2.MINI;
                        if (targetWidth > definedKind.width || targetHeight > definedKind.height) {
                            definedKind = r_2.FULL;
                        }
                    }

                    // Full-size images skip the thumbnail lookup and stream the original content.
                    if (!isVideoType && definedKind == r_2.FULL) {
                        return new RequestResult( null, SourceUtils.source( context.getContentResolver().openInputStream( data.a ) ), z_2.DISK, exifOrientation );
                    } else {
                        long id = ContentUris.parseId( data.a );

                        BitmapFactory.Options options = i0_2.c( data );
                        // The options are switched to bounds-only decoding before being passed,
                        // together with the target and chosen kind sizes, to i0_2.a.
                        options.inJustDecodeBounds = true;
                        i0_2.a( data.d, data.e, definedKind.width, definedKind.height, options, data );

                        Bitmap bitmap;
                        if (isVideoType) {
                            // Video thumbnails are requested with kind 1 in place of the full kind.
                            bitmap = MediaStore.Video.Thumbnails.getThumbnail( contentResolver, id,
                                    definedKind == r_2.FULL ? 1 : definedKind.androidKind, options );
                        } else {
                            bitmap = MediaStore.Images.Thumbnails.getThumbnail( contentResolver, id, definedKind.androidKind, options );
                        }

                        // A null thumbnail falls through to streaming the full content below.
                        if (bitmap != null) {
                            return new RequestResult( bitmap, null, z_2.DISK, exifOrientation );
                        }
                    }
                }

                return new RequestResult( null, SourceUtils.source( context.getContentResolver().openInputStream( data.a ) ), z_2.DISK, exifOrientation );

            default:
                // The stream is opened before the EXIF data is read from the URI path, and
                // orientation defaults to 1 here, unlike 0 on the media store path.
                ByteSource fileSource = SourceUtils.source( b.getContentResolver().openInputStream( data.a ) );
                ExifReader exifReader = new ExifReader( data.a.getPath() );
                ExifValue attribute = exifReader.getAttribute( "Orientation" );
                int orientation = 1;
                if (attribute != null) {
                    try {
                        orientation = attribute.getIntValue( exifReader.byteOrder );
                    } catch (NumberFormatException ignored) {
                        // Keep the default orientation.
                    }
                }
                return new RequestResult( null, fileSource, z_2.DISK, orientation );
        }
    }
}
