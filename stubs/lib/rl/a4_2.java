// Stand-in for a Stripe UI internal (obfuscated name), only the members this project calls.
package rl;
public class a4_2 {}
