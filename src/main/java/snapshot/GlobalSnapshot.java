/*
 * Root snapshot that cannot be applied directly; nested activation and deactivation call
 * ApplyResult.unsupported. Its constructor hands the combined global observers to MutableSnapshot.
 * New mutable and read-only snapshots are built by wrapping the given observers in factories
 * passed to Snapshots.createSnapshot, and advance delegates to Snapshots.advanceGlobalSnapshot.
 */
package snapshot;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import app.snackbar.ObserverLambda;

import callbacks.CompositeCallback;

import collections.ListUtils;

import lambdas.WrappedFactory;

public final class GlobalSnapshot extends MutableSnapshot {
    public GlobalSnapshot(int i, InvalidIdSet invalid) {
        super(i, invalid, null, takePendingFunction());
    }

    @Override
    public final MutableSnapshot newMutableSnapshot(Function1 readObserver, Function1 writeObserver) {
        MutableSnapshotFactory factory = new MutableSnapshotFactory(readObserver, writeObserver, 0);
        return (MutableSnapshot) Snapshots.createSnapshot(new WrappedFactory(1, factory));
    }

    @Override
    public final void dispose() {
        // Releasing under the lock and then setting pinnedId to -1 makes a second dispose a no-op,
        // because negative ids are skipped.
        synchronized (Snapshots.lock) {
            int i = this.pinnedId;
            if (i >= 0) {
                Snapshots.releasePinnedId(i);
                this.pinnedId = -1;
            }
        }
    }

    @Override
    public final void nestedActivated(Snapshot snapshot) {
        ApplyResult.unsupported();
        throw null;
    }

    @Override
    public final void nestedDeactivated(Snapshot snapshot) {
        ApplyResult.unsupported();
        throw null;
    }

    @Override
    public final void advance() {
        Snapshots.advanceGlobalSnapshot();
    }

    @Override
    public final Snapshot newReadonlySnapshot(Function1 readObserver) {
        ObserverLambda observerLambda = new ObserverLambda(10, readObserver);
        return (Snapshot) Snapshots.createSnapshot(new WrappedFactory(1, observerLambda));
    }

    @Override
    public final ApplyResult apply() {
        throw new IllegalStateException("Cannot apply the global snapshot directly. Call Snapshot.advanceGlobalSnapshot");
    }

    // Combines the registered global observers into one function, or null when there are none.
    private static Function1 takePendingFunction() {
        ArrayList arrayList;
        Function1 function1;
        // Observers are read and combined while holding Snapshots.lock. No observers gives null
        // and one observer is used directly. When singleOrNull yields nothing for a larger list,
        // for example three observers, all of them go into one CompositeCallback.
        synchronized (Snapshots.lock) {
            if (!Snapshots.globalObservers.isEmpty()) {
                arrayList = ListUtils.toList(Snapshots.globalObservers);
            } else {
                arrayList = null;
            }
            if (arrayList == null) {
                function1 = null;
            } else {
                function1 = (Function1) ListUtils.singleOrNull(arrayList);
                if (function1 == null) {
                    function1 = new CompositeCallback(8, arrayList);
                }
            }
        }
        return function1;
    }
}
