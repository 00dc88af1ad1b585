// Stand-in for Stripe PaymentSheet's payment-method row spacing constants (renamed library internal), only the members this project calls.
package app.payment.ui;
public final class InsetsControllerApi30 { public static final float horizontalPadding = 20f, spacing = 12f; }
