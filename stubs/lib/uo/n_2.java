// Stand-in for a kotlin.collections facade (obfuscated name), only the members this project calls.
package uo;

public class n_2 {
    public static java.util.List<Object> Q(Iterable<?> items) { return null; }
    public static int P(Iterable<?> items, int fallback) { return fallback; }
}
