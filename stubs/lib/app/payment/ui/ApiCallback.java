// Stand-in for a Stripe PaymentSheet internal (renamed library internal), only the members this project calls.
package app.payment.ui;
public interface ApiCallback { androidx.activity.OnBackPressedDispatcher controller(); }
