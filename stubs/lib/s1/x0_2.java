// Stand-in for a Compose/Stripe UI internal (obfuscated name), only the members this project calls.
package s1;
public class x0_2 { public java.util.List<Object> t(Object slot, Object content) { return null; } }
