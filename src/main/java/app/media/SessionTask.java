/*
 * Runs one session step for a Dispatcher. Kind 0 sets the session timeout to the stored time and
 * logs it. Any other kind updates the dispatcher with true and the time, then sends the event
 * manager a request holding a new empty AtomicReference.
 */
package app.media;

import app.core.HostWrapper;

import java.util.concurrent.atomic.AtomicReference;

public final class SessionTask implements Runnable {
    public final int kind;
    public final Dispatcher owner;
    public final long time;

    public SessionTask(Dispatcher owner, long time, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.time = time;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                HostWrapper hostWrapper = owner;
                SessionState sessionState = ((AppHost) hostWrapper.app).sessionState;
                AppHost.checkState(sessionState);
                TimeoutSetter timeoutSetter = sessionState.timeout;
                long time = this.time;
                timeoutSetter.set(time);
                SessionLogger sessionLogger = ((AppHost) hostWrapper.app).logger;
                AppHost.checkLogger(sessionLogger);
                sessionLogger.detail.log(time, "Session timeout duration set");
                return;
            }
        }

        // Every kind other than 0 reaches this path, because case 0 returns before it.
        Dispatcher dispatcher = owner;
        long time = this.time;
        dispatcher.update(true, time);
        ((AppHost) dispatcher.app).eventManager().request(new AtomicReference());
    }
}
