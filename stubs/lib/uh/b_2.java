// Stand-in for a PayPal auth session (obfuscated name; the SDK is not on the class path), only the members this project calls.
package uh;
public class b_2 {
    public Tokens d;
    public static class Tokens {
        public String a;
    }
}
