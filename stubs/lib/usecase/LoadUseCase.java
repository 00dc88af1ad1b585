// Stand-in for a Stripe PaymentSheet internal (renamed library internal), only the members this project calls.
package usecase;
public class LoadUseCase {
    public LoadUseCase(Object a, Object b, Object c, Object d) {}
}
