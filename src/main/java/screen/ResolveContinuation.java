/*
 * Resumption object for MainViewModel.resolve. invokeSuspend stores the value, sets label's sign
 * bit and calls resolve with the owner and itself. It passes COROUTINE_SUSPENDED through and wraps
 * other results in to.k_2.
 */
package screen;

public final class ResolveContinuation extends zo.c_2 {
    public final MainViewModel owner;
    public int label;
    public Object result;

    public ResolveContinuation(MainViewModel viewModel, zo.c_2 continuation) {
        super(continuation);
        this.owner = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object e11 = MainViewModel.resolve(this.owner, null, this);
        return e11 == yo.a_2.COROUTINE_SUSPENDED ? e11 : new to.k_2(e11);
    }
}
