// Stand-in for a library async Handler factory (renamed library internal), only the members this project calls.
package handlers;

public class AsyncHandlers {
    public static android.os.Handler create(android.os.Looper looper) { return new android.os.Handler(looper); }
}
