// Stand-in for Compose's Animatable of a float (renamed library internal), only the members this project calls.
package motion;
public class AnimatedFloat { public Object currentValue() { return 0f; } }
