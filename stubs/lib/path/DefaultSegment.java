// Stand-in for Compose PathNode.Close (renamed library internal), only the members this project calls.
package path;
public class DefaultSegment extends PathSegment { public static DefaultSegment INSTANCE; }
