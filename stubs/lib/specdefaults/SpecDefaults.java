// Stand-in for Compose VectorizedAnimationSpec defaults (renamed library internal; not on the class path), only the members this project calls.
package specdefaults;
import animation.AnimVector;
public class SpecDefaults { public static AnimVector endVelocity(Object s, AnimVector a, AnimVector b, AnimVector c) { return c; } }
