// Stand-in for Compose's Rect factory (renamed library internal), only the members this project calls.
package rects;
public class RectFactory { public static Object fromOffsetAndSize(long offset, long size) { return null; } }
