// Stand-in for Compose Transition (renamed library internal), only the members this project calls.
package animation;
public class StateTransition { public Object currentState() { return null; } public runtime.MutableState<Object> getTargetState() { return null; } public Object segment() { return null; } }
