// Stand-in for a Stripe SDK feature flag (the Stripe SDK is not on the class path), only the members this project calls.
package config;
public final class RuntimeFlags {
    public static boolean enabled;
}
