// Stand-in for a Compose VectorizedDurationBasedAnimationSpec (renamed library internal; not on the class path), only the members this project calls.
package animation;
public interface TimedSpec {
    AnimVector valueAt(long t, AnimVector a, AnimVector b, AnimVector c);
    AnimVector velocityAt(long t, AnimVector a, AnimVector b, AnimVector c);
}
