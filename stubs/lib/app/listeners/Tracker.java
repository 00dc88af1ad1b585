// Stand-in for Stripe's error event reporter (renamed), only the members this project calls.
package app.listeners;

public class Tracker {
}
