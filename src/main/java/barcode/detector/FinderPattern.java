/*
 * Finder-pattern point: a position plus an estimated module size and a count, which
 * PatternComparator sorts by first.
 */
package barcode.detector;

import lf.l_2;

public final class FinderPattern extends l_2 {

    public final float estimatedModuleSize;
    public final int count;

    public FinderPattern(float x, float y, float estimatedModuleSize, int count) {
        super(x, y);
        this.estimatedModuleSize = estimatedModuleSize;
        this.count = count;
    }
}
