// Stand-in for a Stripe PaymentSheet internal (renamed library internal), only the members this project calls.
package lambdas;
public class AddressLambda { public AddressLambda(Object target, int kind) {} }
