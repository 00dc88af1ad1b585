// Stand-in for androidx collection's ArrayMap (renamed).
package containers;

public class CompactMap {}
