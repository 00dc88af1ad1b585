// Stand-in for media3 DASH RangedUri (renamed library internal), only the members this project calls.
package manifest;
public class RangedUri { public RangedUri(long a, long b, String c) {} }
