/*
 * Alignment-pattern point: a position passed to the superclass plus the module size estimated
 * there.
 */
package barcode.detector;

import lf.l_2;

public final class AlignmentPattern extends l_2 {

    /**
     * Average of the three widths that confirmed the point, or the mean of two such sizes after a
     * merge.
     */
    public final float estimatedModuleSize;

    public AlignmentPattern(float posX, float posY, float estimatedModuleSize) {
        super(posX, posY);
        this.estimatedModuleSize = estimatedModuleSize;
    }
}
