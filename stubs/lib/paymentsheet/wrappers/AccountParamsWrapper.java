// Stand-in for a Stripe internal (renamed), only the members this project calls.
package paymentsheet.wrappers;
public class AccountParamsWrapper { public AccountParamsWrapper(payments.params.AccountParams p, String s) {} }
