// Stand-in for a library internal (renamed), only the members this project calls.
package app.payment.ui;
public final class ComposableLambdas {
    public static compose.ComposableLambda lambdaInstance(int key, Object block, boolean tracked) { return null; }
    public static Object runEach(Object a, Object b, continuations.BaseContinuation c) { return null; } }
