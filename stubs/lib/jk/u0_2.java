// Stand-in for a Stripe request body type (obfuscated name), only the members this project calls.
package jk;
public class u0_2 extends w0_2 {
    public u0_2(String clientSecret, Object a, String mandateText) {}
}
