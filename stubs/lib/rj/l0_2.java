// Stand-in for a Stripe Google Pay result (obfuscated name; failed with code), only the members this project calls.
package rj;
public final class l0_2 {
    public l0_2(Throwable error, int errorCode) {}
}
