// Stand-in for an ads SDK internal (obfuscated name), only the members this project calls.
package app.device;

public class ScreenStateTracker {
    public boolean userPresent;
}
