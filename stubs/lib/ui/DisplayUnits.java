// Stand-in for a Stripe PaymentSheet internal (renamed library internal), only the members this project calls.
package ui;
public class DisplayUnits {
    public static float dpToPx(android.content.Context c, int dp) { return dp * c.getResources().getDisplayMetrics().density; }
}
