// Stand-in for a kotlin.collections facade (obfuscated name), only the members this project calls.
package uo;

public class l_2 {
    public static java.util.List<Object> y0(Iterable<?> items) { return null; }
    public static Object e0(java.util.List<?> items) { return null; }
    public static java.util.List<Object> z0(java.util.Collection<?> items) { return new java.util.ArrayList<>(items); }
    public static java.util.List<Object> a0(Iterable<?> items) { return null; }
    public static String j0(Iterable<?> items, CharSequence separator, Object prefix, Object postfix, Object transform, int mask) { return null; }
    public static Object c0(java.util.List<?> items) { return items.get(0); }
    public static Object k0(java.util.List<?> items) { return null; }
    public static Object l0(java.util.List<?> items) { return null; }
}
