// Stand-in for a Stripe UI dialog button label lambda (renamed library internal), only the members this project calls.
package app.components;
public final class ConfirmButtonLabel { public ConfirmButtonLabel(String label, boolean enabled) {} }
