// Stand-in for Stripe's places analytics event (renamed), only the members this project calls.
package app.listeners;

public enum Event {
    FETCH_PLACE_WITHOUT_DEPENDENCY, FIND_AUTOCOMPLETE_PREDICTIONS_WITHOUT_DEPENDENCY
}
