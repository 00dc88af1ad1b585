// Stand-in for a Stripe Google Pay result (obfuscated name; canceled), only the members this project calls.
package rj;
public final class j0_2 {
    public static final j0_2 a = new j0_2();
}
