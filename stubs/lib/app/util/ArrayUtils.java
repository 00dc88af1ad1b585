// Stand-in for a library internal (renamed/obfuscated name), only the members this project calls.
package app.util;
public final class ArrayUtils { public static EnumValueList entriesOf(Object[] v) { return null; } }
