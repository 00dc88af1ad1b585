// Stand-in for androidx HandlerCompat (renamed library internal), only the members this project calls.
package handlers;
public class HandlerFactory { public static Object create(android.os.Looper a) { return null; } }
