// Stand-in for a Stripe UI internal (obfuscated name), only the members this project calls.
package app.payment.ui;
public class d5_2 { public static Object a; }
