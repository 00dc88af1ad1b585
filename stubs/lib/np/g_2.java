// Stand-in for a Compose/Stripe UI internal (obfuscated name), only the members this project calls.
package np;
public class g_2 {}
