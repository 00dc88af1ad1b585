// Stand-in for a Stripe UI flow collector (renamed library internal), only the members this project calls.
package app.payment.ui;
public class CollectorLambda { public CollectorLambda(Object model, int kind) {} }
