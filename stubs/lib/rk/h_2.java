// Stand-in for a Stripe result value (obfuscated name; canceled), only the members this project calls.
package rk;
public final class h_2 {
    public static final h_2 a = new h_2();
}
