// Stand-in for an appcompat PopupMenu internal (renamed).
package menu;

public class MenuModel {
    public Object callback;

    public MenuModel(android.content.Context context) {}
}
