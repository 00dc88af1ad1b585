// Stand-in for a Stripe PaymentSheet internal (renamed library internal), only the members this project calls.
package lambdas;
public class ProviderLambda {
    public ProviderLambda(Object provider, int kind) {}
}
