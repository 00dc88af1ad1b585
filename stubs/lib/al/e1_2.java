// Stand-in for a Stripe ViewModel factory (obfuscated name), only the members this project calls.
package al;
public class e1_2 { public Object b; public e1_2(Object a, int k) { b = a; } }
