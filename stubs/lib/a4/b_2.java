// Stand-in for a Compose/Stripe UI internal (obfuscated name), only the members this project calls.
package a4;
public class b_2 { public b_2() {} public b_2(int k, Object a, Object b) {} public Object invoke() { return null; } }
