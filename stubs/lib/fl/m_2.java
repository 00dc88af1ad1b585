// Stand-in for a Stripe PaymentSheet internal (obfuscated name), only the members this project calls.
package fl;
public class m_2 {
    public m_2(Object a, int b) {}
}
