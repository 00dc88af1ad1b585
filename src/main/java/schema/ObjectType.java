/*
 * An abstract base that only forwards its id to ArrayUtils; ListType extends it.
 */
package schema;

import common.ArrayUtils;

public abstract class ObjectType extends ArrayUtils {

    public ObjectType(int id) {
        super(id);
    }
}
