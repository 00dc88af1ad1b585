/*
 * Resumption object for MainViewModel.refresh, with fields for a view model and a
 * PaymentMethodOptions page. invokeSuspend stores the value, sets label's sign bit and returns
 * refresh's result unwrapped, passing null for the middle argument.
 */
package screen;

import pages.PaymentMethodOptions;

public final class RefreshFlowContinuation extends zo.c_2 {
    public final MainViewModel owner;
    public int label;
    public Object result;
    public MainViewModel viewModel;
    public PaymentMethodOptions page;

    public RefreshFlowContinuation(MainViewModel viewModel, zo.c_2 continuation) {
        super(continuation);
        this.owner = viewModel;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return MainViewModel.refresh(this.owner, null, this);
    }
}
