// Stand-in for a Compose internal (renamed library internal), only the members this project calls.
package visibility;
public class SizeTracker { public java.util.Map<Object, Object> targetSizes; }
