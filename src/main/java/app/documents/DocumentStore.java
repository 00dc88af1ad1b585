/*
 * Abstracts a document that is bound to a Uri and can be named, read, or written along with
 * headers.
 */
package app.documents;

import android.net.Uri;

import java.util.HashMap;

public interface DocumentStore {
    String getName();

    byte[] readBytes();

    void setSource(Uri uri);

    void writeHeaders(HashMap hashMap);

    int write(byte[] bArr);
}
