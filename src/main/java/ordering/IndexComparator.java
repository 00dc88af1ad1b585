/*
 * Orders IndexedPair objects by ascending index, returning the difference of the two indices; 2
 * against 5 gives -3.
 */
package ordering;

import java.io.Serializable;
import java.util.Comparator;

public final class IndexComparator implements Comparator, Serializable {

    @Override
    public final int compare(Object obj1, Object obj2) {
        IndexedPair pair1 = (IndexedPair) obj1;
        IndexedPair pair2 = (IndexedPair) obj2;
        return (pair1.index - pair2.index);
    }
}
