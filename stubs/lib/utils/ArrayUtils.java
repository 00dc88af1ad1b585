// Stand-in for a library internal (renamed/obfuscated name), only the members this project calls.
package utils;
public final class ArrayUtils { public static enums.EnumEntries toEntries(Object[] v) { return null; } }
