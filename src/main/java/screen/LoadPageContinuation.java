/*
 * Resumption object for PageLoader.loadPage, with fields for a page, owner, page data and items.
 * invokeSuspend saves the value in rawResult, sets label's sign bit and returns loadPage's result
 * as it is, with no to.k_2 wrapping.
 */
package screen;

import java.util.List;

public final class LoadPageContinuation extends zo.c_2 {
    public PageConfig page;
    public PageLoader owner;
    public int label;
    public Object rawResult;
    public final PageLoader outer;

    public LoadPageContinuation(PageLoader loader, zo.c_2 continuation) {
        super(continuation);
        this.outer = loader;
    }

    public pages.PageData result;
    public List items;

    @Override
    public Object invokeSuspend(Object result) {
        this.rawResult = result;
        this.label |= Integer.MIN_VALUE;
        return this.outer.loadPage(null, null, this);
    }
}
