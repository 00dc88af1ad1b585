// Stand-in for a Stripe PaymentSheet internal (obfuscated name), only the members this project calls.
package u8;
public class f_2 {
    public Object a;
    public f_2(Object a, int b) {}
}
