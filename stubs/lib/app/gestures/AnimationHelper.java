// Stand-in for Compose's scroll animation helper (renamed), only the members this project calls.
package app.gestures;

public final class AnimationHelper {
    public static Object smoothScroll(Object state, float distance, Object continuation) {
        return null;
    }
}
