// Stand-in for androidx collection's ArraySet (renamed).
package containers;

public class CompactSet {
    public CompactSet(int capacity) {}
}
