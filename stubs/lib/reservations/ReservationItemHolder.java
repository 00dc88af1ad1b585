// Stand-in for a Stripe PaymentSheet internal (renamed library internal), only the members this project calls.
package reservations;
public interface ReservationItemHolder {
    int collapseIndex(int index);
    int expandIndex(int index);
}
