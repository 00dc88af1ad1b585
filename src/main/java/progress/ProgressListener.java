/*
 * Callback contract for reporting the start, fractional progress and stop of a piece of work.
 */
package progress;

public interface ProgressListener {

    void onProgress(float progress);

    void onStart();

    void onStop();
}
