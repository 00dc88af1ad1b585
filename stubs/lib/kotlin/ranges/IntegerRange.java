// Stand-in for a kotlin.ranges internal (renamed library internal), only the members this project calls.
package kotlin.ranges;
public final class IntegerRange { private final int first, last; public IntegerRange(int first, int last, int step) { this.first = first; this.last = last; } public boolean contains(int i) { return i >= first && i <= last; } }
