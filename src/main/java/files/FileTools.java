package files;

import java.io.File;
import java.io.IOException;

/** File helpers. */
public final class FileTools {
    /** Deletes a file, or a directory with everything in it. */
    public static void deleteRecursively(File file) throws IOException {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) deleteRecursively(child);
        }
        if (!file.delete()) throw new IOException("Cannot delete " + file);
    }
}
