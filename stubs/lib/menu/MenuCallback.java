// Stand-in for appcompat's delegate menu-presenter callback (renamed library internal), only the members this project calls.
package menu;
public interface MenuCallback {
    void onMenuClosed(MenuModel menu, boolean allMenusAreClosing);
    boolean onMenuOpened(MenuModel menu);
}
