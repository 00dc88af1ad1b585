// Stand-in for Stripe's polling UI state (renamed library internal), only the members this project calls.
package polling;
public class PollingState { public PollingStatus getStatus() { return PollingStatus.Active; } }
