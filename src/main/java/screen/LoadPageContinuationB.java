/*
 * Resumption object for PageLoader.reloadPage, with fields for a page, owner and page data.
 * invokeSuspend saves the value, sets label's sign bit and calls reloadPage with itself. It passes
 * COROUTINE_SUSPENDED through and wraps other results in to.k_2.
 */
package screen;

public final class LoadPageContinuationB extends zo.c_2 {
    public PageConfig page;
    public PageLoader owner;
    public int label;
    public Object rawResult;
    public final PageLoader outer;

    public LoadPageContinuationB(PageLoader loader, zo.c_2 continuation) {
        super(continuation);
        this.outer = loader;
    }

    public pages.PageData result;

    @Override
    public Object invokeSuspend(Object result) {
        this.rawResult = result;
        this.label |= Integer.MIN_VALUE;
        Object b = this.outer.reloadPage(null, this);
        return b == yo.a_2.COROUTINE_SUSPENDED ? b : new to.k_2(b);
    }
}
