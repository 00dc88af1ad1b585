// Stand-in for a Compose internal (renamed library internal), only the members this project calls.
package platform;
public class HostView { public Observer getSnapshotObserver() { return null; }
    public static class Observer { public void observe(Object scope, Object onChange, Object block) {} } }
