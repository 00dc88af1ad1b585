// Stand-in for a Compose text library internal (obfuscated name), only the members this project calls.
package h2;

public class h0_2 {
    public static final ThreadLocal<Object> a = new ThreadLocal<>();
}
