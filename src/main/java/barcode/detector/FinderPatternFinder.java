/*
 * Confirms candidate alignment patterns by checking a column of the image against a row run of
 * three widths, and merges repeat sightings. The caller passes the row, the end column and the
 * three widths. findAlignmentPattern walks up and down the estimated centre column, then either
 * stores and reports a new candidate or returns its average with an earlier close one.
 * possibleCenters persists across calls, so results depend on call order. crossCheckStateCount is
 * scratch space reset on every call, so one instance must not serve two threads at once.
 */
package barcode.detector;

import java.util.ArrayList;
import java.util.Iterator;

import lf.m_2;

public final class FinderPatternFinder {
    public final sf.b_2 image;
    public final int startX;
    public final int startY;
    public final int width;
    public final int height;
    /**
     * Expected module size that isCloseToModuleSize measures each column count against; the widths
     * passed in are not used for that check.
     */
    public final float moduleSize;
    /**
     * Counters reused by every call: the run above the centre run, the centre run itself, and the
     * run below it.
     */
    public final int[] crossCheckStateCount;
    /**
     * Told about each newly stored candidate; when null, nobody is notified.
     */
    public final m_2 resultPointCallback;


    /**
     * Alignment pattern candidates found so far.
     */
    public final ArrayList possibleCenters;

    public FinderPatternFinder(sf.b_2 image,
                               int startX,
                               int startY,
                               int width,
                               int height,
                               float moduleSize,
                               m_2 resultPointCallback) {

        possibleCenters = new ArrayList(5);
        this.image = image;
        this.startX = startX;
        this.startY = startY;
        this.width = width;
        this.height = height;
        this.moduleSize = moduleSize;
        this.crossCheckStateCount = new int[3];
        this.resultPointCallback = resultPointCallback;
    }

    /**
     * Accepts only if all three counts lie strictly within half the module size of it; with
     * moduleSize 4 each must be 3, 4 or 5, so a 2 or a 6 fails.
     */
    public boolean isCloseToModuleSize(int[] stateCount) {
        float maxVariance = this.moduleSize / 2.0f;
        for (int i = 0; i < 3; i++) {
            if (Math.abs(this.moduleSize - stateCount[i]) >= maxVariance) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns non-null only when the confirmed centre matches a stored candidate; a first sighting
     * is stored and reported, but null is returned.
     */
    public AlignmentPattern findAlignmentPattern(int overallStartY,
                                                 int fromX,
                                                 int[] bars11) {
        int firstState = bars11[0];
        int secondState = bars11[1];
        int thirdState = bars11[2];
        int total11 = firstState + secondState + thirdState;
        // Centre of the middle bar: with fromX 30 and widths 3, 4, 3 this is 30 - 3 - 2 = 25.
        float estimatedCenterX = ((float) fromX - thirdState) - (secondState / 2.0f);
        int centerX = (int) estimatedCenterX;
        // Any column run longer than twice the middle width aborts the check.
        int maxCount = secondState * 2;
        float centerY;
        int halfBar = overallStartY;
        int i = centerX;
        sf.b_2 image = this.image;
        int imageHeight = image.t;
        int[] stateCount = crossCheckStateCount;
        // Reset the shared counters, which still hold the previous call's values.
        stateCount[0] = 0;
        stateCount[1] = 0;
        stateCount[2] = 0;

        // Count upward from the start row
        while (halfBar >= 0 && image.b(i, halfBar)) {
            // Counting stops once past maxCount; the test after the loop then rejects the
            // candidate.
            if (stateCount[1] > maxCount) {
                break;
            }
            stateCount[1]++;
            halfBar--;
        }
        // Running past the top edge, or an over-long centre run, means no candidate.
        if (halfBar < 0 || stateCount[1] > maxCount) {
            return null;
        }
        // Then count the opposite run above it into stateCount[0].
        while (halfBar >= 0 && !image.b(i, halfBar)) {
            if (stateCount[0] > maxCount) {
                return null;
            }
            stateCount[0]++;
            halfBar--;
        }

        if (stateCount[0] > maxCount) {
            return null;
        }

        // Now count downward, starting one row below the start row
        halfBar = overallStartY + 1;
        while (halfBar < imageHeight && image.b(i, halfBar)) {
            if (stateCount[1] > maxCount) {
                break;
            }
            stateCount[1]++;
            halfBar++;
        }
        // Hitting the bottom edge during the centre run rejects, mirroring the top check.
        if (halfBar == imageHeight || stateCount[1] > maxCount) {
            return null;
        }
        while (halfBar < imageHeight && !image.b(i, halfBar)) {
            if (stateCount[2] > maxCount) {
                break;
            }
            stateCount[2]++;
            halfBar++;
        }
        if (stateCount[2] > maxCount) {
            return null;
        }

        int stateCountTotal = stateCount[0] + stateCount[1] + stateCount[2];
        // The column total must be within 40% of the row total: with total11 15, a column total of
        // 20 passes (25 < 30), but 21 fails (30 >= 30).
        if (5 * Math.abs(stateCountTotal - total11) >= 2 * total11) {
            return null;
        }

        // Merging compares and stores this local mean of the widths; the field with the same name
        // only feeds isCloseToModuleSize.
        float moduleSize = (float) (bars11[0] + bars11[1] + bars11[2]) / 3.0f;

        // centerY is NaN when the counts fail the size check, so nothing is stored; otherwise the
        // centre run ends stateCount[2] rows above halfBar, and half its length is subtracted from
        // that end.
        if (!Float.isNaN(centerY = isCloseToModuleSize(stateCount) ? (halfBar - stateCount[2]) -
                stateCount[1] / 2.0f :
                Float.NaN)) {
            // A candidate was found: if it matches one seen before, return their average;
            // otherwise remember it and report it to the callback.

            ArrayList center2 = this.possibleCenters;
            Iterator it = center2.iterator();
            while (it.hasNext()) {
                AlignmentPattern center = (AlignmentPattern) it.next();
                // A stored point matches when both coordinates lie within one module size of the
                // new centre; a is compared with x and b with y.
                if (Math.abs(centerY - center.b) <= moduleSize
                    && Math.abs(estimatedCenterX - center.a) <= moduleSize) {
                    float maxEstimatedModuleSize = center.estimatedModuleSize;
                    float dm = Math.abs(moduleSize - maxEstimatedModuleSize);
                    // Sizes agree when they differ by at most 1 or by no more than the stored
                    // size; 4 against 6 passes, since 2 <= 4.
                    if (dm <= 1.0f || dm <= maxEstimatedModuleSize) {
                        // The merged result averages position and size and leaves possibleCenters
                        // unchanged.
                        float xc = (center.a + estimatedCenterX) / 2.0f;
                        float yb = (center.b + centerY) / 2.0f;
                        return new AlignmentPattern(xc, yb, (maxEstimatedModuleSize + moduleSize) /
                                2.0f);
                    }
                }
            }

            // With no match, the candidate is kept for later calls, and null is still returned
            // below.
            AlignmentPattern point = new AlignmentPattern(estimatedCenterX, centerY, moduleSize);
            center2.add(point);
            if (resultPointCallback != null) {
                resultPointCallback.a(point);
            }
        }
        return null;
    }
}
