// Stand-in for a Stripe primary button state (obfuscated name), only the members this project calls.
package app.payment.ui;
public enum o2_2 { Complete }
