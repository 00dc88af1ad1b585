// Stand-in for a Stripe Google Pay result (obfuscated name; failed), only the members this project calls.
package rj;
public final class o_2 {
    public o_2(Throwable error) {}
}
