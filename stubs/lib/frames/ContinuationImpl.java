// Stand-in for a kotlin/kotlinx.coroutines internal (renamed), only the members this project calls.
package frames;
public abstract class ContinuationImpl extends continuations.BaseContinuation { public ContinuationImpl(coroutine.context.Continuation c) { super(c); } }
