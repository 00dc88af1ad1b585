// Stand-in for a Stripe SDK internal (the Stripe SDK is not on the class path), only the members this project calls.
package config;
public final class MatchHolder {
    public final Object workContext;
    public MatchHolder(android.content.Context context, Object workContext) { this.workContext = workContext; }
}
