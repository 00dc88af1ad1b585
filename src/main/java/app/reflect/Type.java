/*
 * Marker interface for types that can carry annotations, with no members of its own.
 */
package app.reflect;

public interface Type extends Annotated {
}
