// Stand-in for a Stripe PaymentSheet internal (renamed library internal), only the members this project calls.
package purchase;
public class PurchaseState { public Result result; public static class Result { public Object payload; } }
