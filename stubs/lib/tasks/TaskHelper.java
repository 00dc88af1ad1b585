// Stand-in for Play Core Tasks (renamed library internal; Play Core is not on the class path), only the members this project calls.
package tasks;

public class TaskHelper {
    public static Object fromException(Exception error) { return null; }
}
