// Stand-in for a Compose internal (renamed library internal), only the members this project calls.
package animation;
public class AnimatedValues { public runtime.MutableState<Object> progress; }
