// Stand-in for a Stripe PaymentSheet internal (obfuscated name), only the members this project calls.
package app.forms;
public class a_2 { public a_2 t; public Object F; }
