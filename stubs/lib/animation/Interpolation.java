// Stand-in for a Stripe PaymentSheet internal (renamed library internal), only the members this project calls.
package animation;
public class Interpolation {
    public static int lerp(int a, float f, int b) { return a + Math.round(f * (b - a)); }
}
