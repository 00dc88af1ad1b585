// Stand-in for Compose's ContentTransform (renamed library internal), only the members this project calls.
package animation;
public class TransitionSpec { public TransitionSpec(EnterSpec enter, ExitSpec exit, float zIndex, int mask) {} }
