// Stand-in for a library internal (renamed), only the members this project calls.
package app.payment.ui;
/**
 * Every factory here returns null, except onPositioned, which returns its modifier argument
 * unchanged; primaryLabel does nothing.
 */
public final class ComposableLambdas {
    public static compose.ComposableLambda lambdaInstance(int key, Object block, boolean tracked) { return null; }
    public static Object runEach(Object a, Object b, continuations.BaseContinuation c) { return null; }
    public static Object composableLambda(runtime.Composer k, int key, Object block) { return null; }
    public static Object composableLambda(app.runtime.UiComposer k, int key, Object block) { return null; }
    public static kotlin.jvm.functions.Function2<Object, Object, Object> composableLambda(runtime.GroupComposer k, int key, Object block) { return null; }
    public static Object onPositioned(Object m, Object callback) { return m; }
    public static void primaryLabel(String text, Object button, Object k, int f) {}
    public static kotlin.jvm.functions.Function2<Object, Object, Object> composableLambda(int key, Object block, boolean tracked) { return null; }
}
