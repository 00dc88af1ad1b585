// Stand-in for a Compose PathNode cubic node (renamed library internal), only the members this project calls.
package path;
public class CubicSegment extends PathSegment { public CubicSegment(float a, float b) {} }
