// Stand-in for a coroutine continuation (renamed library internal), only the members this project calls.
package async;
public interface ContinuationHandle {
    void resumeWith(Object result);
}
