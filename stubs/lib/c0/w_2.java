// Stand-in for a Compose layout library internal (obfuscated name), only the members this project calls.
package c0;

public class w_2 {
    public static Object a(Object arrangement, Object alignment, p0.w_2 composer) { return null; }
}
