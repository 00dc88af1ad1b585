/*
 * Base for a coroutine context element that stores its own key. fold applies the operation once,
 * with this element as the only entry. plus, get and minusKey delegate to the shared
 * ElementDefaults helpers. Subclasses may override get and minusKey, but fold, plus and getKey are
 * final.
 */
package coroutine.context;

import functions.Function2;

import support.ElementDefaults;

public abstract class AbstractCoroutineContext implements Element {

    public final Key key;

    public AbstractCoroutineContext(Key key) {
        this.key = key;
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        return operation.invoke(initial, this);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return ElementDefaults.plus(this, context);
    }

    @Override
    public final Key getKey() {
        return key;
    }

    @Override
    public Element get(Key key) {
        return ElementDefaults.get(this, key);
    }

    @Override
    public CoroutineContext minusKey(Key key) {
        return ElementDefaults.minusKey(this, key);
    }
}
