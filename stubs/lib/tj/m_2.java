// Stand-in for a Stripe PaymentSheet internal (obfuscated name), only the members this project calls.
package tj;
public class m_2 {
    public m_2(Object a, Object b, Object c) {}
}
