// Stand-in for a library helper class (obfuscated name), only the members this project calls.
package v6;

public class d_2 {
    public static void m(int hash, p0.w_2 composer, int key, Object block) {}
    public static void p(p0.w_2 composer, boolean a, boolean b, boolean c, boolean d) {}
    public static String i(String a, String b, String c, String d, String e) { return a + b + c + d + e; }
}
