// Stand-in for a Compose VectorizedAnimationSpec (renamed library internal; not on the class path), only the members this project calls.
package animation;
public interface LoopingSpec {
    AnimVector valueAt(long t, AnimVector a, AnimVector b, AnimVector c);
    AnimVector velocityAt(long t, AnimVector a, AnimVector b, AnimVector c);
    AnimVector endVelocity(AnimVector a, AnimVector b, AnimVector c);
    long durationNanos(AnimVector a, AnimVector b, AnimVector c);
}
