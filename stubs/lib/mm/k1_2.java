// Stand-in for a Stripe UI lambda (obfuscated name), only the members this project calls.
package mm;
public class k1_2 { public static Object L; }
