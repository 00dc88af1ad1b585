// Stand-in for zxing BitMatrix (renamed library internal), only the members this project calls.
package bits;
public class BitGrid { public int height; public boolean get(int a, int b) { return false; } }
