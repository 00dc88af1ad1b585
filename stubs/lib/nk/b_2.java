// Stand-in for a Stripe 3DS2 challenge result (obfuscated name), only the members this project calls.
package nk;
public class b_2 {}
