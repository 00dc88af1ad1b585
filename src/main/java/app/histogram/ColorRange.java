package app.histogram;

import callback.ApiCallback;

/**
 * A range identified by its index, holding an int array and its two bounds,
 * each paired with the weight.
 *
 * Equality and hashing use the index only.
 */
public final class ColorRange {

  public final int index;
  public final int[] colors;

  /**
   * The bounds: {@code array[0]} is built from the minimum and
   * {@code array[1]} from the maximum, both with the weight.
   */
  public final ApiCallback array[];

  /**
   * The colors array is stored by reference, so the caller and this range share it. The same
   * weight, as a float, goes into both bounds.
   */
  public ColorRange(int index, int min, int max, int weight, int[] colors) {
    this.index = index;
    this.colors = colors;
    array = new ApiCallback[] {new ApiCallback(min, (float) weight), new ApiCallback(max, (float) weight)};
  }

  @Override
  public final boolean equals(Object obj) {
    if (!(obj instanceof ColorRange)) return false;
    ColorRange colorRange = (ColorRange) obj;
    // Only the index decides equality. Ranges with the same index but different bounds or colors
    // are equal.
    return index == colorRange.index;
  }

  @Override
  public final int hashCode() {
    return index;
  }

}
