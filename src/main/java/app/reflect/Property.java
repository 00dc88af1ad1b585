/*
 * Marker interface for properties as Callables, with no members of its own.
 */
package app.reflect;

public interface Property extends Callable {
}
