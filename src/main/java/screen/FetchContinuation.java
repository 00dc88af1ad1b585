/*
 * Resumption object for PageLoader.fetch. invokeSuspend saves the resumed value in result, sets
 * label's sign bit and calls fetch again with itself. It passes COROUTINE_SUSPENDED through and
 * wraps anything else in to.k_2.
 */
package screen;

public final class FetchContinuation extends zo.c_2 {
    public final PageLoader owner;
    public int label;
    public Object result;

    public FetchContinuation(PageLoader loader, zo.c_2 continuation) {
        super(continuation);
        this.owner = loader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object c11 = this.owner.fetch(null, null, this);
        return c11 == yo.a_2.COROUTINE_SUSPENDED ? c11 : new to.k_2(c11);
    }
}
