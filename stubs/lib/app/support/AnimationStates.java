// Stand-in for Compose AnimationState factory functions (renamed), only the members this project calls.
package app.support;
public final class AnimationStates { public static Object create(int a, float b) { return null; } public static app.animation.AnimationState copy(app.animation.AnimationState s) { return s; } }
