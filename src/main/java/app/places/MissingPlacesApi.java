/*
 * A PlacesApi for builds without the Places library. Both lookups record a tracking event through
 * the held Tracker and then return a failure result that wraps an IllegalStateException. They
 * never use their arguments and never suspend.
 */
package app.places;

import app.listeners.Event;
import app.listeners.Tracker;
import app.payment.ui.EventTracking;
import app.payment.ui.ResultFactory;
import coroutine.context.Resumable;

public final class MissingPlacesApi implements PlacesApi {

    public final Tracker client;

    public MissingPlacesApi(Tracker client) {
        this.client = client;
    }

    @Override
    public final Object fetchPlace(String placeId, Resumable continuation) {
        IllegalStateException exception = new IllegalStateException("Missing Google Places dependency, please add it to your apps build.gradle");
        Event event = Event.FETCH_PLACE_WITHOUT_DEPENDENCY;
        // Tracking runs before the failure result is built, so every attempt is recorded even
        // though it always fails.
        EventTracking.track(client, event, null, null, 6);
        return ResultFactory.failureOf(exception);
    }

    @Override
    public final Object findAutocompletePredictions(String query, String placeId, int count, Resumable continuation) {
        IllegalStateException exception = new IllegalStateException("Missing Google Places dependency, please add it to your apps build.gradle");
        // Same steps as fetchPlace; only the event differs, which tells the two calls apart in
        // tracking.
        Event event = Event.FIND_AUTOCOMPLETE_PREDICTIONS_WITHOUT_DEPENDENCY;
        EventTracking.track(client, event, null, null, 6);
        return ResultFactory.failureOf(exception);
    }
}
