// Stand-in for a Compose PathNode line node (renamed library internal), only the members this project calls.
package path;
public class LineSegment extends PathSegment { public LineSegment(float a, float b) {} }
