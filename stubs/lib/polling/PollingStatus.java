// Stand-in for Stripe's polling status (renamed library internal), only the members this project calls.
package polling;
public enum PollingStatus { Active, Success, Failed, Canceled }
