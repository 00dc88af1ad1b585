// Stand-in for Compose SnapshotKt globals (renamed), only the members this project calls.
package snapshot;
public final class Snapshots { public static final Object lock = new Object(); public static java.util.List<Object> globalObservers; public static void releasePinnedId(int id) {} public static Object createSnapshot(Object factory) { return null; } public static void advanceGlobalSnapshot() {} }
