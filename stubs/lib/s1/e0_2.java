// Stand-in for a Compose/Stripe UI internal (obfuscated name), only the members this project calls.
package s1;
public class e0_2 { public Object e(Object scope, java.util.List<?> measurables, long constraints) { return null; } }
