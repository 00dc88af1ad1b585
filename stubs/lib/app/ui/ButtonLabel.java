// Stand-in for a Stripe UI button label lambda (renamed library internal), only the members this project calls.
package app.ui;
public class ButtonLabel { public ButtonLabel(String text, int kind) {} }
