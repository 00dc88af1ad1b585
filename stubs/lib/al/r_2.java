// Stand-in for a Stripe UI internal (obfuscated name), only the members this project calls.
package al;
public class r_2 { public static Object a; }
