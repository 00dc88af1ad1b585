// Stand-in for Stripe CustomerSheet's add-payment state (renamed library internal), only the members this project calls.
package customersheet;
public class AddPaymentState { public boolean enabled; public Object selection, label, items, arguments, extraArguments; }
