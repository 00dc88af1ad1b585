// Stand-in for a Play Core app-update internal (obfuscated name, not public in app-update) (ListenerRegistry), only the members this project calls.
package app.install;
import app.logging.Logger;
import java.util.HashSet;
import java.util.Set;

public class ListenerRegistry {
    public Logger logger = new Logger();
    public Set listeners = new HashSet();
}
