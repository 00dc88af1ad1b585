/*
 * A concrete schema kind with two shared instances, both built with id 9.
 */
package schema;

public final class ArrayType extends SchemaType {
    public static final ArrayType ARRAY_ANY = new ArrayType(9);
    public static final ArrayType ARRAY_B = new ArrayType(9);

    public ArrayType(int i) {
        super(i);
    }
}
