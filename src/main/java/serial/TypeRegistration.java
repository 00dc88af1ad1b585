/*
 * A mutable class-and-adapter pair that addRegistration fills and appends to its list.
 */
package serial;

public final class TypeRegistration {
    public Class type;
    public TypeAdapter handle;
}
