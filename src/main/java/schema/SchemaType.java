/*
 * An abstract layer over ArrayUtils that forwards its id unchanged; ArrayType extends it.
 */
package schema;

import common.ArrayUtils;

public abstract class SchemaType extends ArrayUtils {

    public SchemaType(int id) {
        super(id);
    }
}
