// Stand-in for a Compose/Stripe UI internal (obfuscated name), only the members this project calls.
package d0;
public class x_2 { public P a; public static class P { public Object e; } }
