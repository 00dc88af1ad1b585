// Stand-in for a library long-click interface (renamed).
package util;

public interface ItemSelector {
    boolean onLongClick(android.view.View view);
}
