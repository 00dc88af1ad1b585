// Stand-in for a Stripe PaymentSheet internal (renamed library internal), only the members this project calls.
package viewmodel;
public class DetailViewModel {
    public DetailViewModel(Object a, boolean b, Object c, java.util.Set d) {}
}
