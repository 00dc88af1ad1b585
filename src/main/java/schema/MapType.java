/*
 * Extends ArrayUtils directly rather than ObjectType, and exposes two shared instances built with
 * id 9.
 */
package schema;

import common.ArrayUtils;

public final class MapType extends ArrayUtils {
    public static final MapType MAP_ANY = new MapType(9);
    public static final MapType MAP_B = new MapType(9);

    public MapType(int i) {
        super(i);
    }
}
