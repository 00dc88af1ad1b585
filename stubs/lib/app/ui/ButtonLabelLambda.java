// Stand-in for a Stripe Link button label lambda (renamed library internal), only the members this project calls.
package app.ui;
public final class ButtonLabelLambda { public ButtonLabelLambda(String label, int kind) {} }
