/*
 * Collection of context elements keyed by Key, with fold, merge through plus, lookup and removal
 * by key.
 */
package coroutine.context;

import functions.Function2;

public interface CoroutineContext {

    Object fold(Object initial, Function2 operation);

    CoroutineContext plus(CoroutineContext context);

    Element get(Key key);

    CoroutineContext minusKey(Key key);
}
