// Stand-in for a Stripe UI button style (renamed library internal), only the members this project calls.
package app.payment.ui;
public class ActionButtonStyle {}
