// Stand-in for a Compose PathNode quad node (renamed library internal), only the members this project calls.
package path;
public class QuadSegment extends PathSegment { public QuadSegment(float a, float b) {} }
