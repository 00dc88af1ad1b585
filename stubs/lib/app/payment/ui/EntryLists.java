// Stand-in for a Stripe PaymentSheet internal (renamed library internal), only the members this project calls.
package app.payment.ui;
public final class EntryLists { public static java.util.List<Object> single(Object e) { return java.util.Collections.singletonList(e); } }
