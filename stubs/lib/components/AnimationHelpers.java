// Stand-in for Compose transition/layout helpers (renamed library internal), only the members this project calls.
package components;
public final class AnimationHelpers {
    public static Object animateValue(animation.StateTransition t, float initial, float target, animation.FiniteSpec spec, Object converter, String label, composition.Composer composer) { return null; }
    public static kotlin.jvm.functions.Function3<Object, Object, Object, Object> materializerOf(Object modifier) { return null; }
}
