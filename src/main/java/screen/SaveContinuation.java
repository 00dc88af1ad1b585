/*
 * Resumption object for MainViewModel.save, with fields for an item model and owner. invokeSuspend
 * stores the value in data, sets label's sign bit and returns save's result unwrapped, passing
 * null for both middle arguments.
 */
package screen;

public final class SaveContinuation extends zo.c_2 {
    public pages.ItemModel model;
    public MainViewModel owner;
    public int label;
    public Object input;
    public final MainViewModel outer;

    public SaveContinuation(MainViewModel viewModel, zo.c_2 continuation) {
        super(continuation);
        this.outer = viewModel;
    }

    public Object data;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.data = obj;
        this.label |= Integer.MIN_VALUE;
        return MainViewModel.save(this.outer, null, null, this);
    }
}
