/*
 * Mutable state that also exposes its record, typed as InsetsControllerApi23.
 */
package snapshot;

import runtime.MutableState;
import runtime.InsetsControllerApi23;

public interface StateHolder extends MutableState {
    InsetsControllerApi23 getRecord();
}
