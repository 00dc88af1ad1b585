// Stand-in for a Compose/Stripe UI internal (obfuscated name), only the members this project calls.
package o2;
public class a_2 { public long a; }
