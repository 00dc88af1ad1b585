/*
 * Lazily builds one shared pool of ten threads under a lock, then hands each task to it. The
 * pool's bounded queue of 256 drops any task submitted while it is full.
 */
package app.common;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class BackgroundTask implements Runnable {

  // Runs this task on a shared pool that is created on first use.
  public final void execute() {
    ExecutorHolder holder;

    synchronized(ExecutorHolder.LOCK) {
      if(ExecutorHolder.instance == null) {
        ExecutorHolder e = new ExecutorHolder();

        try {
          e.executor = new ThreadPoolExecutor(10, 10, 60000L, TimeUnit.MILLISECONDS, new ArrayBlockingQueue(256), new ThreadPoolExecutor.DiscardPolicy());
        } catch (Exception ignored) {
        }

        ExecutorHolder.instance = e;
      }

      holder = ExecutorHolder.instance;
    }

    // Submission happens outside the lock, so only the pool's creation is serialized.
    holder.executor.execute(this);
  }
}
