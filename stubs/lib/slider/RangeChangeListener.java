// Stands in for the android range seek bar library's OnRangeSeekBarChangeListener (renamed): told the selected min and max.
package slider;

public interface RangeChangeListener {
    void updateCounters(Number min, Number max);
}
