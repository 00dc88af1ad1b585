/*
 * Resumption object for a suspending call. invokeSuspend records the incoming value in input, sets
 * label's sign bit and re-enters xq.m_2.m with itself. It passes COROUTINE_SUSPENDED through and
 * wraps any other result in to.k_2.
 */
package screen;

public final class CollectContinuation extends zo.c_2 {
    public core.CoreComponent flow;
    public int label;
    public Object input;

    public CollectContinuation(xo.e_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        this.label |= Integer.MIN_VALUE;
        Object m11 = xq.m_2.m(null, 0L, null, this);
        return m11 == yo.a_2.COROUTINE_SUSPENDED ? m11 : new to.k_2(m11);
    }
}
