// Stand-in for Compose's packed Constraints value (renamed library internal), only the members this project calls.
package units;
public final class PackedConstraints { public long packed; public PackedConstraints(long p) { packed = p; } }
