// Stand-in for a Compose packed size (renamed library internal), only the members this project calls.
package units;
public class PackedSize { public long packed; }
