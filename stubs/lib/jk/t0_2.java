// Stand-in for a Stripe request params type (obfuscated name), only the members this project calls.
package jk;
public class t0_2 {
    public t0_2(Object subject, Object kind, Object detail, Object region, Object label, Integer amount, Object unit) {}
}
