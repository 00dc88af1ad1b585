/*
 * Nine shared instances, SCALAR_A through SCALAR_I, are created when the class loads, each with id
 * 9. The public constructor lets callers create more with any id, because the id is only forwarded
 * to ValueType.
 */
package schema;

public final class ScalarType extends ValueType {
    public static final ScalarType SCALAR_A = new ScalarType(9);
    public static final ScalarType SCALAR_B = new ScalarType(9);
    public static final ScalarType SCALAR_C = new ScalarType(9);
    public static final ScalarType SCALAR_D = new ScalarType(9);
    public static final ScalarType SCALAR_E = new ScalarType(9);
    public static final ScalarType SCALAR_F = new ScalarType(9);
    public static final ScalarType SCALAR_G = new ScalarType(9);
    public static final ScalarType SCALAR_H = new ScalarType(9);
    public static final ScalarType SCALAR_I = new ScalarType(9);

    public ScalarType(int i) {
        super(i);
    }
}
