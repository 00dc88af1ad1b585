/*
 * A context that is itself a single entry, identified by the Key that getKey returns.
 */
package coroutine.context;

public interface Element extends CoroutineContext {

    Key getKey();
}
