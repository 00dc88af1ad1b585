// Stand-in for Compose's collectAsState (renamed library internal), only the members this project calls.
package flows;
public final class Flows { public static runtime.State<Object> collectAsState(Object flow, Object k) { return null; } }
