// Stand-in for a Stripe PaymentSheet internal (renamed library internal), only the members this project calls.
package challenge;
public enum ErrorCode {
    TransactionTimedout;
    public Integer code = 402;
    public String description;
}
