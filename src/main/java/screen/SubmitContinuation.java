/*
 * Resumption object for PageLoader.submit. invokeSuspend saves the value in result, sets label's
 * sign bit and calls submit with itself. It passes COROUTINE_SUSPENDED through and wraps other
 * results in to.k_2.
 */
package screen;

public final class SubmitContinuation extends zo.c_2 {
    public final PageLoader owner;
    public int label;
    public Object result;

    public SubmitContinuation(PageLoader loader, zo.c_2 continuation) {
        super(continuation);
        this.owner = loader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object e11 = this.owner.submit(this);
        return e11 == yo.a_2.COROUTINE_SUSPENDED ? e11 : new to.k_2(e11);
    }
}
