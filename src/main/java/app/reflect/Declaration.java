/*
 * Marker interface combining Named and Annotated, with no members of its own.
 */
package app.reflect;

public interface Declaration extends Named, Annotated {
}
