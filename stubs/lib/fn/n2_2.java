// Stand-in for a Stripe UI internal (obfuscated name), only the members this project calls.
package fn;
public class n2_2 { public boolean g; }
