// Stand-in for Compose's anchored-draggable animateTo (renamed library internal), only the members this project calls.
package anchored;
public final class AnchoredAnimations { public static Object animateTo(AnchoredState state, Object target, float velocity) { return null; } }
