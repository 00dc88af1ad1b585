/*
 * Runs one deferred step on a Target chosen by kind: kind 0 passes the timestamp to a ServiceHost,
 * and other kinds report it to the host app's tracker and then clear pending.
 */
package app.media;

public final class DeferredAction implements Runnable {
    public final int kind;
    public final Target target;
    public final long timestamp;

    public DeferredAction(Target target, long timestamp, int kind) {
        this.kind = kind;
        this.target = target;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                ((ServiceHost) target).process(timestamp);
                break;
            }
            // Every nonzero kind lands here, so target must be a ListenerHost or the cast throws
            // ClassCastException.
            default: {
                ListenerHost host = (ListenerHost) target;
                ((AppHost) host.app).tracker().report(timestamp);
                host.pending = null;
            }
        }
    }
}
