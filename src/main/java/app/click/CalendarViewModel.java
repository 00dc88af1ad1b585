/*
 * Exposes one untyped MutableLiveData of events for views to observe.
 */
package app.click;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class CalendarViewModel extends ViewModel {
    public final MutableLiveData events = new MutableLiveData();

}
