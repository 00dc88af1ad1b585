// Stand-in for a kotlin/kotlinx.coroutines internal (renamed), only the members this project calls.
package continuation;
public abstract class ResumableContinuation implements kotlin.coroutines.Continuation<Object> { public ResumableContinuation(coroutine.context.SuspendCallback c) {} public kotlin.coroutines.CoroutineContext getContext() { return null; } public void resumeWith(Object r) {} public abstract Object invokeSuspend(Object r); }
