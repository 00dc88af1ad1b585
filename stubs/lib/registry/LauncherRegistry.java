// Stand-in for a Stripe PaymentSheet internal (renamed library internal), only the members this project calls.
package registry;
public class LauncherRegistry { public Object launcher; }
