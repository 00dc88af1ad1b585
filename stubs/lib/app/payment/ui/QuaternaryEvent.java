// Stand-in for a Stripe UI internal (renamed), only the members this project calls.
package app.payment.ui;
public final class QuaternaryEvent { public static final QuaternaryEvent instance = new QuaternaryEvent(); }
