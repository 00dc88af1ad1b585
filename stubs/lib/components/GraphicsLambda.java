// Stand-in for a Compose graphicsLayer block (renamed library internal), only the members this project calls.
package components;
public final class GraphicsLambda implements kotlin.jvm.functions.Function1<Object, kotlin.Unit> { public GraphicsLambda(Object state, int kind) {} public kotlin.Unit invoke(Object scope) { return kotlin.Unit.INSTANCE; } }
