// Stand-in for a media3 internal (renamed), only the members PlayerFragment calls. (MediaLibraryInfo)
package mediaitem;

import java.util.HashSet;

public class LibraryInfo {
    public static final HashSet registeredModules = new HashSet();
    public static String registeredModulesString = "media3.common";
}
