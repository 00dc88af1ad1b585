// Stand-in for a library stream helper (renamed).
package ioutil;

public class Streams {
    public static void closeQuietly(Class<?> owner, java.io.Closeable closeable) {
        try {
            if (closeable != null) closeable.close();
        } catch (java.io.IOException ignored) {
        }
    }
}
