// Stand-in for a Stripe exception (obfuscated name), only the members this project calls.
package cj;
public class e_2 extends Exception { public e_2(String message, String code) { super(message); } }
