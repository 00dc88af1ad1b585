/*
 * Holds one MutableLiveData, credits, which the reservation observers read as Boolean reload
 * requests.
 */
package app.reservations;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

public class ReservationsViewModel extends ViewModel {
	public final MutableLiveData credits;	public ReservationsViewModel() {
		this.credits = new MutableLiveData();
	}
}
