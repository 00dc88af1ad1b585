// Stand-in for a Stripe PaymentSheet internal (renamed library internal), only the members this project calls.
package repository;
public class DefaultRepository {
    public DefaultRepository(Object a, Object b, Object c, Object d, Object e, Object f) {}
}
