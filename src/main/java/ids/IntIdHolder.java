/*
 * Wraps an int identifier in the shared ValueHolder base.
 */
package ids;

import app.shim.ValueHolder;

public final class IntIdHolder extends ValueHolder {
    public IntIdHolder(int i) {
        super(i);
    }
}
