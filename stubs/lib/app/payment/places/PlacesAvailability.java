// Stand-in for a Stripe Places-availability check (renamed library internal), only the members this project calls.
package app.payment.places;
public class PlacesAvailability { public boolean isAvailable() { return false; } }
