/*
 * Holds the lazily created shared pool and the lock guarding its creation.
 */
package app.common;

import java.util.concurrent.ThreadPoolExecutor;

public final class ExecutorHolder {

  public static final Object LOCK = new Object();
  public static ExecutorHolder instance;
  public ThreadPoolExecutor executor;
}
