// Stand-in for a Compose/Stripe UI internal (obfuscated name), only the members this project calls.
package c0;
public class z0_2 {}
