// Stand-in for a Stripe internal (renamed), only the members this project calls.
package paymentsheet.wrappers;
public class ConsumerWrapperSession { public ConsumerWrapperSession(payments.params.AccountParams p, int n, String s) {} }
