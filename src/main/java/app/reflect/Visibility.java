/*
 * Lists four visibility levels and caches their values once for getEntries.
 */
package app.reflect;

import app.util.ArrayUtils;
import app.util.EnumValueList;

public enum Visibility {
    PUBLIC,
    PROTECTED,
    INTERNAL,
    PRIVATE;

    /**
     * Built once from values(), so getEntries returns the same list on each call instead of a
     * fresh array.
     */
    private static final EnumValueList entries = ArrayUtils.entriesOf(values());

    public static EnumValueList getEntries() {
        return entries;
    }
}
