// Stand-in for a Stripe PaymentSheet internal (obfuscated name), only the members this project calls.
package ck;
public class s { public m0 c; public Object a; public boolean f, g; }
