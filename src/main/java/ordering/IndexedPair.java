/*
 * Immutable triple of two items and an integer index. toString joins them with slashes, such as
 * a/b/3.
 */
package ordering;

import items.Item;

public final class IndexedPair {

    public final Item first;
    public final Item second;
    public final int index;

    public IndexedPair(Item first, Item second, int metaKey) {
        this.first = first;
        this.second = second;
        this.index = metaKey;
    }

    @Override
    public final String toString() {
        return first + "/" + second + "/" + index;
    }
}
