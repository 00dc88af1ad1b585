// Stand-in for a Compose internal (renamed library internal), only the members this project calls.
package animation;
public interface Segment { boolean isTransition(Object from, Object to); }
