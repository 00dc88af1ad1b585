// Stand-in for a Stripe API result type (obfuscated name), only the members this project calls.
package jk;
public class z1_2 {}
