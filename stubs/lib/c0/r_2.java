// Stand-in for a Compose layout library internal (obfuscated name), only the members this project calls.
package c0;

public class r_2 {
    public static Object c(Object alignment, boolean propagate, p0.w_2 composer) { return null; }
}
