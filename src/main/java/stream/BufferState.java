/*
 * Holds one fixed set of buffer positions and bounds, together with an int values array and the
 * Schema they belong to.
 */
package stream;

import schema.Schema;

public final class BufferState {
    public final int offset;
    public final int end;
    public final int limit;
    public final int start;
    public final int size;
    public final int capacity;
    public final int[] values;
    public final Schema schema;

    /**
     * Parameters come in a different order from the fields: values is third, and capacity comes
     * before size.
     */
    public BufferState(int offset, int end, int[] values, int limit, int start, int capacity, int size, Schema schema) {
        this.offset = offset;
        // Stores the caller's array reference, so later writes to that array show here.
        this.values = values;
        this.end = end;
        this.limit = limit;
        this.start = start;
        this.capacity = capacity;
        this.size = size;
        this.schema = schema;
    }
}
