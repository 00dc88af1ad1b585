// Stand-in for a GMS tasks continuation (renamed).
package tasks;

public interface TaskResultMapper {
    Object resultCode(com.google.android.gms.tasks.Task task);
}
