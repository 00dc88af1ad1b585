// Stand-in for a Compose PathNode (renamed library internal), only the members this project calls.
package path;
public class PathSegment {}
