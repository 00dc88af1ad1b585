// Stand-in for a library internal (renamed/obfuscated name), only the members this project calls.
package a;
public final class a_2 {
    public static ap.EnumEntries enumEntries(Object[] v) { return null; }
    public static ap.a_2 u(Object[] v) { return null; }
}
