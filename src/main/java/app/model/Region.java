/*
 * Plain mutable holder of two rectangles and an x/y offset.
 */
package app.model;

import android.graphics.RectF;

public final class Region {

	public RectF startRect;
	public RectF endRect;
	public float offsetX;
	public float offsetY;
}
