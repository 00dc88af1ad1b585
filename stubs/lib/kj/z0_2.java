// Stand-in for a Compose/Stripe UI internal (obfuscated name), only the members this project calls.
package kj;
public class z0_2 {}
