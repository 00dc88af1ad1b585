// Stand-in for Compose's snapshot MutableState (renamed library internal), only the members this project calls.
package runtime;
public interface SnapshotState<T> { void setValue(T v); }
