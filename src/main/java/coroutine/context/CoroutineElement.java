/*
 * Marker subtype of Element that adds no members of its own.
 */
package coroutine.context;

public interface CoroutineElement extends Element {
}
