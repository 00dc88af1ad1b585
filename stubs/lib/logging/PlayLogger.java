// Stand-in for the Play Core logger (renamed library internal; Play Core is not on the class path), only the members this project calls.
package logging;

public class PlayLogger {
    public String tag;
    public static String format(String tag, String format, Object[] args) { return null; }
    public void info(String format, Object[] args) {}
}
