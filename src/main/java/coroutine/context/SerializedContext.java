/*
 * Serializable snapshot of a coroutine context as an array of its elements. On deserialization,
 * readResolve rebuilds a live context by adding each element onto EmptyContext in array order. An
 * empty array yields EmptyContext.INSTANCE itself.
 */
package coroutine.context;

import java.io.Serializable;

public final class SerializedContext implements Serializable {

    private static final long serialVersionUID = 0;
    public final CoroutineContext[] elements;

    public SerializedContext(CoroutineContext[] elements) {
        this.elements = elements;
    }

    private final Object readResolve() {
        CoroutineContext elementsRemaining = EmptyContext.INSTANCE;
        for (CoroutineContext currentElement : this.elements) {
            elementsRemaining = elementsRemaining.plus(currentElement);
        }
        return elementsRemaining;
    }
}
