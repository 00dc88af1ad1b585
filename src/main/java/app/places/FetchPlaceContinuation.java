/*
 * A continuation object that lets the suspending fetchPlace call on PlacesClient resume. When
 * resumed, it stores the incoming result, flags its label, and calls fetchPlace again with itself.
 * A return value that is not the suspension marker is wrapped in Result2.
 */
package app.places;

import app.common.Result2;
import app.coroutines.BaseContinuation;
import coroutine.intrinsics.CoroutineMarkers;

public final class FetchPlaceContinuation extends BaseContinuation {

    public Object result;
    public int label;
    public PlacesClient savedClient;
    public final PlacesClient function;

    public FetchPlaceContinuation(PlacesClient placesClient, BaseContinuation continuation) {
        super(continuation);
        this.function = placesClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the sign bit of label and leaves the other bits unchanged.
        this.label |= Integer.MIN_VALUE;
        Object obj2 = this.function.fetchPlace(null, this);
        // The suspension marker is passed up unchanged so the caller suspends too; any other value
        // is a finished result.
        if (obj2 == CoroutineMarkers.COROUTINE_SUSPENDED) {
            return obj2;
        }
        return new Result2(obj2);
    }
}
