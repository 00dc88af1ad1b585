// Stand-in for a Stripe form view model (renamed library internal), only the members this project calls.
package paymentform;
public class FormViewModel extends androidx.lifecycle.ViewModel {}
