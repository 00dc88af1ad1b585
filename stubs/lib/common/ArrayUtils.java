// Stand-in for a library internal (renamed/obfuscated name), only the members this project calls.
package common;
public abstract class ArrayUtils {
    public ArrayUtils(int id) {}
    public static enums.EnumEntryList entriesOf(Object[] v) { return null; }
}
