// Stand-in for a Compose platform typeface loader (renamed library internal; not on the class path), only the members this project calls.
package font;
public interface TypefaceFactory {
    android.graphics.Typeface createTypeface(FontWeight a, int b);
    android.graphics.Typeface loadFont(FontFamilyName a, FontWeight b, int c);
}
