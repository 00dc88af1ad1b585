// Stand-in for a Compose animation internal (renamed).
package fling;

public class FlingCurve {
    public float velocityCoefficient;

    public static FlingCurve at(float fraction) { return new FlingCurve(); }
}
