// Stand-in for a Stripe PaymentSheet internal (renamed library internal), only the members this project calls.
package tracking;
public class Tracker { public void stop() {} }
