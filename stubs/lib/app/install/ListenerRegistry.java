// Stand-in for a Play Core app-update internal (obfuscated name; Play Core is not on the class path) (ListenerRegistry), only the members this project calls.
package app.install;
import app.logging.Logger;
import java.util.HashSet;
import java.util.Set;

public class ListenerRegistry {
    public Logger logger;
    public Set listeners = new HashSet();
    public void unregister(Object listener) {}
}
