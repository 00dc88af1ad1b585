// Stand-in for a Firebase measurement log channel (renamed library internal), only the members this project calls.
package analytics;
public class LogChannel {
    public void logArg(Object arg, String message) {}
    public void logArgs2(Object arg1, Object arg2, String message) {}
    public void logArgs3(String message, Object arg1, Object arg2, Object arg3) {}
    public void log(String message) {}
}
