// Stand-in for a Stripe PaymentSheet internal (renamed library internal), only the members this project calls.
package starter;
public class ActivityStarter { public ActivityStarter(Object host) {} }
