// Stand-in for a Stripe internal (renamed), only the members this project calls.
package paymentsheet.wrappers;
public class ConsumerWrapper { public ConsumerWrapper(payments.params.ConsumerSession c, String s) {} }
