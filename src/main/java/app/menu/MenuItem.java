package app.menu;

/**
 * One drawer row: key names the destination, iconRes a drawable or -1 to draw icon instead.
 */
public final class MenuItem {
    public final String key;
    public final int iconRes;
    public final Object icon;
    public final Object label;

    public MenuItem(String key, int iconRes, Object icon, Object label) {
        this.key = key;
        this.iconRes = iconRes;
        this.icon = icon;
        this.label = label;
    }
}
