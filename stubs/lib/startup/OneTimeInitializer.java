// Stand-in for a Stripe PaymentSheet internal (renamed library internal), only the members this project calls.
package startup;
public interface OneTimeInitializer {
    void initialize() throws java.io.IOException;
}
