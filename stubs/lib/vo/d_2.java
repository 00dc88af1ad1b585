// Stand-in for a Stripe request headers builder (obfuscated name), only the members this project calls.
package vo;
public class d_2 { public void put(String k, String v) {} public Object b() { return null; } }
