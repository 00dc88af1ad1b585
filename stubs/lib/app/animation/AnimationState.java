// Stand-in for Compose AnimationState (renamed), only the members this project calls.
package app.animation;
public class AnimationState { public TypeConverter typeConverter; public Object velocityVector; public static class TypeConverter { public kotlin.jvm.functions.Function1<Object, Object> convertFromVector; } }
