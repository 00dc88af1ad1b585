// Stand-in for a Stripe client-secret parser (obfuscated name), only the members this project calls.
package jk;
public class k2_2 {
    public String b;
    public k2_2(String clientSecret) { b = clientSecret; }
}
