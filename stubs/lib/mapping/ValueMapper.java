// Stand-in for a library interface (renamed); no member of it is called.
package mapping;

public interface ValueMapper {}
