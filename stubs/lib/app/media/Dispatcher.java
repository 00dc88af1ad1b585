// Stand-in for a Firebase measurement internal (renamed), only the members this project calls.
package app.media;
public class Dispatcher extends app.core.HostWrapper {
    public Object host;
    public tracking.ReferrerStore referrerStore;
    public void verifyThread() {}
    public void logEvent(String a, String b, android.os.Bundle c) {}
    public void setUserProperty(String a, String b, Object c, boolean d, long e) {}
    public void update(boolean a, long b) {}
    public void applyBundle(android.os.Bundle a, long b) {}
}
