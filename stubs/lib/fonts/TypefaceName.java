// Stand-in for a Stripe PaymentSheet internal (renamed library internal), only the members this project calls.
package fonts;
public class TypefaceName { public String name; }
