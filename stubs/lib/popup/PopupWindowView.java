// Stand-in for Compose's PopupLayout view (another renamed name of it), only the members this project calls.
package popup;
public class PopupWindowView extends ViewWrapper { public PopupWindowView(android.content.Context c) { super(c); } public void update(functions.Function0<?> onDismiss, PopupSettings properties, String testTag, layout.Direction direction) {} }
