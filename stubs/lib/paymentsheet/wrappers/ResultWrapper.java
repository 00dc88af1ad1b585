// Stand-in for a Stripe internal (renamed), only the members this project calls.
package paymentsheet.wrappers;
public class ResultWrapper { public ResultWrapper(int code, SourceHolder s) {} }
