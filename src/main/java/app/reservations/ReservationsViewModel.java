package app.reservations;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.w0_2;

/**
 * Both reservation fragments observe credits, and a true value makes each reload its list.
 */
public class ReservationsViewModel extends ViewModel {
	public final w0_2 credits;	public ReservationsViewModel() {
		this.credits = new w0_2();
	}
}
