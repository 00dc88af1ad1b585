/*
 * An abstract base that forwards its id to ArrayUtils; ScalarType extends it.
 */
package schema;

import common.ArrayUtils;

public abstract class ValueType extends ArrayUtils {

    public ValueType(int id) {
        super(id);
    }
}
