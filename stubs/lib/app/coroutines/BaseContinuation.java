// Stand-in for a kotlin coroutines continuation base (renamed library internal), only the members this project calls.
package app.coroutines;
public abstract class BaseContinuation {
    public BaseContinuation(BaseContinuation completion) {}
    public abstract Object invokeSuspend(Object result);
}
