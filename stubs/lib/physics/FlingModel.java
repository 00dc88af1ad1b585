// Stand-in for a Compose animation internal (renamed).
package physics;

public class FlingModel {
    public Info infoFor(float velocity) { return new Info(); }

    public static class Info {
        public long duration;
        public float initialVelocity, distance;
    }
}
