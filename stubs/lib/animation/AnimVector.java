// Stand-in for Compose AnimationVector (renamed library internal; not on the class path), only the members this project calls.
package animation;
public class AnimVector {}
