package app.session;

/**
 * Continuation that resumes SessionCoordinator.reset: it stores the value it was resumed with,
 * flags its label and calls reset again with itself. A suspended marker passes straight through;
 * any other value is wrapped in to.k_2.
 */
public final class ResetContinuation extends zo.c_2 {
    public Object result;

    public int label;

    public final SessionCoordinator owner;

    public ResetContinuation(SessionCoordinator owner, zo.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the call as a resumption of this continuation.
        this.label |= Integer.MIN_VALUE;
        Object param = this.owner.reset(null, null, this);
        if (param == yo.a_2.COROUTINE_SUSPENDED)
            return param;
        return new to.k_2(param);
    }
}
