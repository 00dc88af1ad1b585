// Stand-in for a Stripe error reporting helper (obfuscated name), only the members this project calls.
package rl;
public final class h2_2 {
    public static void m(Object reporter, Object event, Object error, Object params, int flags) {}
}
