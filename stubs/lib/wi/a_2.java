// Stand-in for Stripe PaymentSheet.Configuration defaults (obfuscated name; the Stripe SDK is not on the class path): a appearance, b billing details, c billing collection, d method order, e networks, f external methods.
package wi;
public final class a_2 {
    public static Object a, b, c, d, e, f;
}
