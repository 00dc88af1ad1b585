// Stand-in for a Compose/Stripe UI internal (obfuscated name), only the members this project calls.
package a7;
public class k0_2 {}
