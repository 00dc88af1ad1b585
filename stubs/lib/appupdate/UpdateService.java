// Stand-in for the Play Core app-update service (renamed library internal; Play Core is not on the class path), only the members this project calls.
package appupdate;

public class UpdateService {
    public static logging.PlayLogger logger = new logging.PlayLogger();
    public Connection connection = new Connection();
    /** The package whose downloaded update the app asked to install (completeUpdate). */
    public String completed;
    public static class Connection {
        public android.os.Handler handler() { return new android.os.Handler(android.os.Looper.getMainLooper()); }
    }
}
