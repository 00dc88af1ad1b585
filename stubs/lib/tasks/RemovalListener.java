// Stand-in for a GMS tasks continuation (renamed).
package tasks;

public interface RemovalListener {
    Object removeEntry(com.google.android.gms.tasks.Task<?> task);
}
