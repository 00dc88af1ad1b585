/*
 * Screen state carrying a content model plus the isRefreshing flag.
 */
package screen;

public final class ItemsState extends ScreenState {
    public final content.ContentModel model;
    public final boolean isRefreshing;

    public ItemsState(content.ContentModel model, boolean isRefreshing) {
        this.model = model;
        this.isRefreshing = isRefreshing;
    }
}
