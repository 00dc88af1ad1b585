// Stand-in for a library internal (renamed/obfuscated name), only the members this project calls.
package semantics;
public interface SemanticsScope { <T> void set(SemanticsPropertyKey<T> key, T value); }
