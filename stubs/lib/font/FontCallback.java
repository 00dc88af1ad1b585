// Stand-in for a library font callback (renamed library internal), only the members this project calls.
package font;

public interface FontCallback {
    void onFontRetrieved(android.graphics.Typeface typeface);
}
