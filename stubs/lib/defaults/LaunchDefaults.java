// Stand-in for a Stripe PaymentSheet internal (renamed library internal), only the members this project calls.
package defaults;
public class LaunchDefaults {
    public static final LaunchDefaults INSTANCE = new LaunchDefaults();
}
