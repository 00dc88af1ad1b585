// Stand-in for a Stripe status-bar color holder (obfuscated name), only the members this project calls.
package fn;
public final class a_2 {
    public a_2(Object activity, Integer statusBarColor) {}
}
