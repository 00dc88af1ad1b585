// Stand-in for a Compose/Stripe UI internal (obfuscated name), only the members this project calls.
package nl;
public class b0_2 {}
