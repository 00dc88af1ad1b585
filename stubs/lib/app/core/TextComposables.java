// Stand-in for a Stripe UI theme-attribute helper (renamed library internal), only the members this project calls.
package app.core;
public final class TextComposables {
    public static android.util.TypedValue resolveOrThrow(int attr, android.content.Context context, String owner) { return new android.util.TypedValue(); }
    public static android.util.TypedValue resolve(android.content.Context context, int attr) { return null; }
}
