// Stand-in for an AppAuth internal (renamed).
package tabs;

public class TabBinder {
    public static boolean bind(android.content.Context context, String packageName, Object connection) { return false; }
}
