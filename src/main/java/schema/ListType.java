/*
 * A concrete ObjectType with four shared instances, all four passing the same id 9 to the base
 * constructor.
 */
package schema;

public final class ListType extends ObjectType {
    public static final ListType LIST_A = new ListType(9);
    public static final ListType LIST_B = new ListType(9);
    public static final ListType LIST_C = new ListType(9);
    public static final ListType LIST_D = new ListType(9);

    public ListType(int i) {
        super(i);
    }
}
