// Stand-in for Stripe 3DS2 SdkTransactionId (obfuscated name), only the members this project calls.
package em;

public class p0_2 {
    public p0_2(String value) {}
}
