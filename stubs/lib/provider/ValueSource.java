// Stand-in for a Stripe PaymentSheet internal (renamed library internal), only the members this project calls.
package provider;
public interface ValueSource extends on.d_2 {
    Object get();
}
