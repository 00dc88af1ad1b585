// Stand-in for Stripe's ResolvableString (renamed library internal), only the members this project calls.
package text;
public interface ResolvableText {}
