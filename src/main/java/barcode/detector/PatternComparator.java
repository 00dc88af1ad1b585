/*
 * Comparator for FinderPattern objects whose rule is chosen by kind. Kind 0 puts the higher count
 * first and breaks ties by putting the size closer to target first. Any other kind orders by how
 * far the size lies from target, farthest first.
 */
package barcode.detector;

import java.io.Serializable;
import java.util.Comparator;

public final class PatternComparator implements Comparator, Serializable {

    public final int kind;
    public final float target;

    public PatternComparator(int param, float target) {
        this.target = target;
        this.kind = param;
    }

    @Override
    public int compare(Object o1, Object o2) {
        switch (kind) {
            default:
                FinderPattern a = (FinderPattern) o1;
                float va = Math.abs(((FinderPattern) o2).estimatedModuleSize - target);
                float vb = Math.abs(a.estimatedModuleSize - target);
                // With target 5, sizes 7 (o1) and 4 (o2) give va 1 < vb 2, so the size-7 pattern
                // sorts first.
                return va < vb ? -1 : (va == vb ? 0 : 1);
            case 0:
                FinderPattern a1 = (FinderPattern) o1;
                FinderPattern b = (FinderPattern) o2;
                return b.count == a1.count ? (Math.abs(b.estimatedModuleSize - target) < Math.abs(a1.estimatedModuleSize - target) ? 1 : (Math.abs(b.estimatedModuleSize - target) == Math.abs(a1.estimatedModuleSize - target) ? 0 : -1)) : (int) (b.count - a1.count);
        }
    }
}
