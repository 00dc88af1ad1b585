// Stand-in for a Stripe internal (renamed), only the members this project calls.
package paymentsheet.wrappers;
public class ApiException { public ApiException(com.stripe.android.core.exception.StripeException e, int code) {} }
