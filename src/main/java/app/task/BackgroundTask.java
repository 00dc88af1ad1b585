/*
 * Runs doInBackground on a new single-thread executor, then posts its result to onPostExecute
 * through a main-looper Handler, so subclasses do their work off the UI thread and touch views on
 * it.
 */
package app.task;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs doInBackground on an executor thread, then onPostExecute with its result on the main thread. */
public abstract class BackgroundTask {
    public ExecutorService executor;

    public BackgroundTask(int kind, boolean serial) {
    }

    public abstract Object doInBackground(Object param);

    public void onPostExecute(Object result) {
    }

    public final void execute(Object param) {
        executor = Executors.newSingleThreadExecutor();
        Handler main = new Handler(Looper.getMainLooper());
        executor.execute(() -> {
            Object result = doInBackground(param);
            main.post(() -> onPostExecute(result));
        });
        // shutdown lets the queued job finish but accepts no more, which is why each execute call
        // builds its own executor.
        executor.shutdown();
    }
}
