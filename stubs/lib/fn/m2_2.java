// Stand-in for a Stripe UI internal (obfuscated name), only the members this project calls.
package fn;
public class m2_2 { public A a; public static class A { public String Q; } }
