// Stand-in for a Stripe PaymentSheet internal (renamed library internal), only the members this project calls.
package compose;
public class TextComposables {
    public static void checkProvided(Object v) {}
}
