// Stand-in for a Stripe UI internal (renamed), only the members this project calls.
package app.payment.ui;
public final class SecondaryEvent { public static final SecondaryEvent instance = new SecondaryEvent(); }
