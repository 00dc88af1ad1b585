// Stand-in for a Google datatransport internal (obfuscated name; not on the class path) (SynchronizationGuard.CriticalSection), only the members this project calls.
package sync;

public interface GuardedWork {
    Object execute();
}
