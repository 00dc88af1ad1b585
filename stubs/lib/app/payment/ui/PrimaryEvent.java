// Stand-in for a Stripe UI internal (renamed), only the members this project calls.
package app.payment.ui;
public final class PrimaryEvent { public static final PrimaryEvent instance = new PrimaryEvent(); }
