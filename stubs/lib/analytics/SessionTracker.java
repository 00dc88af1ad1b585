// Stand-in for a Firebase measurement session tracker (renamed library internal), only the members this project calls.
package analytics;
public class SessionTracker extends core.Component {
    public void checkOnWorkerThread() {}
    public void checkInitialized() {}
}
