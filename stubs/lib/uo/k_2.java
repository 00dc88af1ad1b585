// Stand-in for a kotlin.collections facade (obfuscated name), only the members this project calls.
package uo;

public class k_2 {
    public static java.util.List<Object> K(Object[] items) { return null; }
    public static java.util.List<Object> G(Object[] items) { return null; }
}
