// Stand-in for a library cancellable (renamed).
package app.events;

public interface Cancellable {
    void cancel();
}
