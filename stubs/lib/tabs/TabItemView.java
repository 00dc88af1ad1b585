// Stand-in for a Stripe PaymentSheet internal (renamed library internal), only the members this project calls.
package tabs;
public class TabItemView extends android.view.View {
    public TabItemView(android.content.Context c) { super(c); }
    public int getContentWidth() { return 0; }
    public int getContentHeight() { return 0; }
}
