// Stand-in for a Compose packed size (renamed library internal), only the members this project calls.
package units;
public final class PackedSize { public final long packed; public PackedSize(long packed) { this.packed = packed; } }
