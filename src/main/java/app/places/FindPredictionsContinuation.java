/*
 * A continuation object for the suspending findAutocompletePredictions call on PlacesClient. On
 * resumption it records the result, flags its label, re-enters the call with itself as the
 * continuation, and wraps any non-suspended return in Result2.
 */
package app.places;

import app.common.Result2;
import app.coroutines.BaseContinuation;
import coroutine.intrinsics.CoroutineMarkers;

public final class FindPredictionsContinuation extends BaseContinuation {

    public Object result;
    public int label;
    public PlacesClient savedClient;
    public int intArgument;
    public final PlacesClient function;

    public FindPredictionsContinuation(PlacesClient placesClient, BaseContinuation continuation) {
        super(continuation);
        this.function = placesClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the sign bit of label and keeps its other bits.
        this.label |= Integer.MIN_VALUE;
        // The arguments are passed as null and 0; the continuation goes last.
        Object obj2 = this.function.findAutocompletePredictions(null, null, 0, this);
        if (obj2 == CoroutineMarkers.COROUTINE_SUSPENDED) {
            return obj2;
        }
        return new Result2(obj2);
    }
}
