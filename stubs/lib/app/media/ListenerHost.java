// Stand-in for a Firebase measurement listener component (renamed), only the members this project calls.
package app.media;

public class ListenerHost extends Target {
    public Object app;
    public Object pending;
    public void handleSession(EventSession a, boolean b, long c) {}
}
