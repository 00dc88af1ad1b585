// Stand-in for the GMS Task type (renamed library internal), only the members this project calls.
package tasks;
public class PendingTask { public PendingTask continueOn(java.util.concurrent.ExecutorService a, Object b) { return this; } }
