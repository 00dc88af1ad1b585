// Stand-in for Compose's AnimatedContent helpers (renamed library internal; combine = togetherWith), only the members this project calls.
package support;
public final class Transitions { public static Object combine(animation.EnterSpec enter, animation.ExitSpec exit) { return new animation.TransitionSpec(enter, exit, 0f, 0); } }
