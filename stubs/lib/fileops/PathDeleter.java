// Stand-in for a commons-io internal (renamed).
package fileops;

import java.io.IOException;
import java.nio.file.LinkOption;
import java.nio.file.Path;

public class PathDeleter {
    public static final LinkOption[] DEFAULT_LINK_OPTIONS = {LinkOption.NOFOLLOW_LINKS};

    public static DeleteCounters delete(Path path, LinkOption[] options, DeleteOption... deleteOptions) throws IOException {
        // Deletes nothing and returns zero counts, unlike commons-io PathUtils.delete, which
        // removes the path and counts what it deleted.
        return new DeleteCounters();
    }
}
