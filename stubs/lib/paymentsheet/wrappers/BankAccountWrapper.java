// Stand-in for a Stripe internal (renamed), only the members this project calls.
package paymentsheet.wrappers;
public class BankAccountWrapper { public BankAccountWrapper(payments.params.BankAccountParams p, String s) {} }
