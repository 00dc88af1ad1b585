// Stand-in for a Stripe PaymentSheet internal (renamed library internal), only the members this project calls.
package fonts;
public interface TypefaceFactory {
    android.graphics.Typeface createDefault(TypefaceWeight w, TypefaceStyle s);
    android.graphics.Typeface createNamed(TypefaceName n, TypefaceWeight w, TypefaceStyle s);
}
