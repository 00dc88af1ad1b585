// Stand-in for a Stripe APIConnectionException (obfuscated name), only the members this project calls.
package cj;

public class a_2 extends Exception {
    public a_2(String message, Throwable cause) { super(message, cause); }
}
