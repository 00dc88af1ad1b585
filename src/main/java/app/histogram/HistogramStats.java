package app.histogram;

import base.ClickListener;

/**
 * Shared counters and static helpers for histogram-based checks.
 */
abstract public class HistogramStats
 extends ClickListener
{
  public final int[] quarters = new int[4];
  /**
   * 2 << 2 is 8, so counts has eight slots and halfLow and halfHigh four each.
   */
  public final int[] counts = new int[2 << 2];
  public final float[] weights = new float[4];
  public final float[] scores = new float[4];
  public final int[] halfLow = new int[counts.length / 2];
  public final int[] halfHigh = new int[counts.length / 2];

  public static int sum(int[] counts) {
    int sum = 0;
    for (int count: counts) sum += count;
    return sum;
  }

  /** Decrements the value whose score is the lowest. */
  public static void decrementMin(int[] values, float[] scores) {
    // Ties keep the lowest index because the comparison is strict. scores must be at least as long
    // as values, and an empty values array throws at the final decrement.
    int selected = 0;
    float score = scores[0];
    for (int i = 1; i < values.length; i++) {
      if (scores[i] < score) {
        score = scores[selected = i];
      }
    }
    values[selected]--;
  }

  /** Increments the value whose score is the highest. */
  public static void incrementMax(int[] values, float[] scores) {
    // Same selection as decrementMin, but for the highest score; ties keep the lowest index.
    int selected = 0;
    float score = scores[0];
    for (int i = 1; i < values.length; i++) {
      if (scores[i] > score) {
        score = scores[selected = i];
      }
    }
    values[selected]++;
  }

  /**
   * Checks whether the first two of four counts make up the expected share
   * of the total and whether the largest count is below ten times the smallest.
   * @param quarters - four counts
   * @return test result
   */
  public static boolean isWithinRange(int[] quarters) {
    boolean value = false;
    int sum = quarters[0] + quarters[1];
    // For example {40, 40, 10, 10} gives 80 / 100 = 0.8, which is inside the range. All-zero
    // counts give 0 / 0 = NaN, which fails both bounds, so the result is false.
    float ratio = (float) sum /
     (sum + quarters[2] + quarters[3]);
    if (ratio >= 0.7916667f && ratio <= 0.89285713f) {
      // Compare relation between min and max value.
      int min, max;
      min = Integer.MAX_VALUE;
      max = Integer.MIN_VALUE;
      for (int count: quarters) {
        if (count > max) max = count;
        if (count < min) min = count;
      };
      // With non-negative counts, any zero count makes this false.
      if (max < min * 10)
        value= true;
    }
    return value;
  }
}
