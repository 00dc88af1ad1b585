// Stand-in for a Stripe request body type (obfuscated name), only the members this project calls.
package jk;
public class v0_2 extends w0_2 {
    public v0_2(String clientSecret, Object a, Object t, String mandateText) {}
}
