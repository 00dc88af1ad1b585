// Stand-in for a kotlin/kotlinx.coroutines internal (renamed), only the members this project calls.
package continuations;
public abstract class SuspendLambda extends BaseContinuation { public SuspendLambda(int arity, coroutine.context.Continuation c) { super(c); } public abstract coroutine.context.Continuation create(Object v, coroutine.context.Continuation c); }
