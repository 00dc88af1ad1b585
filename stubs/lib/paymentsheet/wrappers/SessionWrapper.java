// Stand-in for a Stripe internal (renamed), only the members this project calls.
package paymentsheet.wrappers;
public class SessionWrapper { public SessionWrapper(payments.params.BankAccountParams p, int n, String s) {} }
