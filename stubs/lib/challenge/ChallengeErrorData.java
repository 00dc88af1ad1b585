// Stand-in for a Stripe PaymentSheet internal (renamed library internal), only the members this project calls.
package challenge;
public class ChallengeErrorData {
    public ChallengeErrorData(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h, Object i, int mask) {}
}
