/*
 * Resumption object for MainViewModel.observe. invokeSuspend stores the value in input, sets
 * label's sign bit and returns whatever observe yields when given the outer view model and this
 * object.
 */
package screen;

public final class ObserveContinuation extends zo.c_2 {
    public MainViewModel owner;
    public int label;
    public Object input;
    public final MainViewModel outer;

    public ObserveContinuation(MainViewModel viewModel, zo.c_2 continuation) {
        super(continuation);
        this.outer = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        this.label |= Integer.MIN_VALUE;
        return MainViewModel.observe(this.outer, this);
    }
}
