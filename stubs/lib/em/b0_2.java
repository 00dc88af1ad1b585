// Stand-in for a Stripe 3DS2 auth result (obfuscated name), only the members this project calls.
package em;
public class b0_2 {}
