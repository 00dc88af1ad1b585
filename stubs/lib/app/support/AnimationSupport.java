// Stand-in for Compose animateTo (renamed), only the members this project calls.
package app.support;
public final class AnimationSupport { public static Object animateTo(app.animation.AnimationState s, float t, boolean m, Object block, kotlin.coroutines.Continuation<?> k) { return null; } }
