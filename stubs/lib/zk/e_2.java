// Stand-in for a Stripe PaymentSheet internal (obfuscated name), only the members this project calls.
package zk;
public class e_2 {
    public e_2(Object a, boolean b, Object c, Object d) {}
}
