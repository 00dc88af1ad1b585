// Stand-in for a Compose state factory (renamed), only the members this project calls.
package app.state;
public class StateHolder { public static Object of(boolean value) { return null; } }
