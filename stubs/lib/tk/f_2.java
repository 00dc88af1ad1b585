// Stand-in for Stripe ErrorReporter (obfuscated name), only the members this project calls.
package tk;
public class f_2 {}
