// Stand-in for the GMS TaskCompletionSource type (renamed library internal), only the members this project calls.
package tasks;
public class PendingTaskSource { public PendingTask task = new PendingTask(); }
