// Stand-in for a GMS tasks completion listener (renamed).
package tasks;

public interface ResultListener {
    void onResult(com.google.android.gms.tasks.Task<?> task);
}
