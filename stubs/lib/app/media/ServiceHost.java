// Stand-in for a Firebase measurement service component (renamed), only the members this project calls.
package app.media;

public class ServiceHost extends Target {
    public void process(long timestamp) {
    }
}
