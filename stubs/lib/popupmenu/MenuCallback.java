// Stand-in for an appcompat PopupMenu internal (renamed).
package popupmenu;

public class MenuCallback {
    public MenuCallback(Object owner) {}
}
