// Stand-in for a kotlinx CancellableContinuation (renamed library internal), only the members this project calls.
package coroutines;
public class ResumableContinuation { public void resumeWith(Object a) {} public boolean cancel(Throwable a) { return false; } }
