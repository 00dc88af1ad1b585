/*
 * Declares the two suspending Places lookups; each takes a Resumable continuation and returns an
 * Object result.
 */
package app.places;

import coroutine.context.Resumable;

public interface PlacesApi {

    Object fetchPlace(String placeId, Resumable continuation);

    Object findAutocompletePredictions(String query, String token, int country, Resumable continuation);
}
