// Stand-in for a kotlinx.coroutines/kotlin internal (renamed), only the members this project calls.
package continuations;
import coroutine.context.*;
public abstract class BaseContinuation implements Continuation {
    public BaseContinuation(Continuation completion) {}
    public abstract Object invokeSuspend(Object result);
    public CoroutineContext getContext() { return null; }
    public void resumeWith(Object result) {}
}
