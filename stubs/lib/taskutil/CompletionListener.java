// Stand-in for GMS OnCompleteListener as the library code names it (renamed), only the members this project calls.
package taskutil;
public interface CompletionListener {
    void onComplete(com.google.android.gms.tasks.Task<?> task);
}
