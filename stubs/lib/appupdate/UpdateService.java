// Stand-in for the Play Core app-update service (renamed library internal; Play Core is not on the class path), only the members this project calls.
package appupdate;

public class UpdateService {
    public static logging.PlayLogger logger;
    public Connection connection;
    public static class Connection {
        public android.os.Handler handler() { return null; }
    }
}
