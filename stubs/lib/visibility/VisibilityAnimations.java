// Stand-in for a Compose internal (renamed library internal), only the members this project calls.
package visibility;
public class VisibilityAnimations { public runtime.MutableState<Object> enter, exit; }
