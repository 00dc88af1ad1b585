// Stand-in for media3 BasePlayer (renamed library internal), only the members this project calls.
package mediabase;

public class HostWrapper {
    public boolean isCommandAvailable(int command) { return false; }
}
