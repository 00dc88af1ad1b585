// Stand-in for a media3 player implementation (renamed), only the members the app code calls.
package engine;

public class HostWrapper {
    public boolean hasCommand(int command) { return false; }
}
