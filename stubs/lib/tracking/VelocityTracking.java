// Stand-in for Compose's VelocityTracker helpers (renamed library internal), only the members this project calls.
package tracking;
public final class VelocityTracking { public static void addPointerChange(velocity.VelocityTracker t, pointer.PointerChange c) {} }
