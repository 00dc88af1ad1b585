// Stand-in for Stripe's Places client proxy (renamed library internal), only the members this project calls.
package app.places;
public interface PlacesClient {
    Object fetchPlace(Object placeId, Object continuation);
    Object findAutocompletePredictions(Object query, Object country, int limit, Object continuation);
}
