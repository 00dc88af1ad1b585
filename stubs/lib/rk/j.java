// Stand-in for a Stripe result type (obfuscated name; failed), only the members this project calls.
package rk;
public final class j {
    public j(Throwable error) {}
}
