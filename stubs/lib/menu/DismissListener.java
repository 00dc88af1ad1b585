// Stand-in for an appcompat PopupMenu internal (renamed).
package menu;

public class DismissListener {
    public DismissListener(Object owner, int kind) {}
}
