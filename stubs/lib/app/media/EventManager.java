// Stand-in for a Firebase measurement internal (renamed), only the members this project calls.
package app.media;
public class EventManager {
    public void request(Object a) {}
    public void verify() {}
    public void checkThread() {}
    public void checkInitialized() {}
    public SessionResult createSession(boolean a) { return null; }
    public void runOnService(Object a) {}
    public void prepare() {}
    public void enqueue(Runnable a) {}
}
