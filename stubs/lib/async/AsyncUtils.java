// Stand-in for kotlinx launch (renamed library internal), only the members this project calls.
package async;
public final class AsyncUtils { public static Object launch(Object scope, Object ctx, Object start, Object block, int mask) { return null; } }
