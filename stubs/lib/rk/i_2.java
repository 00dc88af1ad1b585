// Stand-in for a Stripe result type (obfuscated name; completed instant debits), only the members this project calls.
package rk;
public final class i_2 {
    public i_2(Object intent, Object paymentMethodId, Object last4, Object bankName) {}
}
