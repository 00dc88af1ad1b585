// Stand-in for Stripe's ResolvableString resolver (renamed library internal), only the members this project calls.
package sizing;
public final class SizeFactory { public static String resolve(Object text, Object k) { return null; } }
