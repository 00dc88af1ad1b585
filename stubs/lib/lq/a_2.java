// Stand-in for a PayPal logging library internal (obfuscated name), only the members this project calls.
package lq;

public class a_2 {
    public static void a(Class<?> owner, Throwable error) {}
    public static void b(String message, int level, Class<?> owner) {}
}
