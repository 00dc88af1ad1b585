// Stand-in for a Compose internal (renamed library internal), only the members this project calls.
package graphics;
public class NativePath { public void reset() {} public void addRoundRect(geometry.RoundedRect r) {} public boolean combine(NativePath a, NativePath b, int op) { return false; } }
