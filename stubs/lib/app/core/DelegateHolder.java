// Stand-in for a library holder merged with other kinds (renamed), only the members this project calls.
package app.core;
public class DelegateHolder {
    public Object target;
    public Integer targetItemOffset(int index) { return null; }
    public static void broadcastTokenResult(android.content.Context context, boolean success) {}
}
