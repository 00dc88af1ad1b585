// Stand-in for an appcompat PopupMenu internal (renamed).
package menu;

public class MenuPopup {
    public int gravity;
    public DismissListener dismissListener;

    public MenuPopup(int styleAttr, android.content.Context context, android.view.View anchor, MenuModel menu, boolean overflowOnly) {}
}
