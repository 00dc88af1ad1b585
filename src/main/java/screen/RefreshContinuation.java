/*
 * Resumption object for PageLoader.refresh. invokeSuspend stores the value in input, sets label's
 * sign bit and calls refresh with itself. It passes COROUTINE_SUSPENDED through and wraps any
 * other result in to.k_2.
 */
package screen;

public final class RefreshContinuation extends zo.c_2 {
    public PageLoader owner;
    public int label;
    public Object input;
    public final PageLoader outer;

    public RefreshContinuation(PageLoader loader, zo.c_2 continuation) {
        super(continuation);
        this.outer = loader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        this.label |= Integer.MIN_VALUE;
        Object d5 = this.outer.refresh(this);
        return d5 == yo.a_2.COROUTINE_SUSPENDED ? d5 : new to.k_2(d5);
    }
}
