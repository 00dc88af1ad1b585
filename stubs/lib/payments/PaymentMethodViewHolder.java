// Stand-in for a Stripe payment-method view holder (renamed).
package payments;

public class PaymentMethodViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public PaymentMethodViewHolder(android.view.View view) { super(view); }
}
