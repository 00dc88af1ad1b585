// Stand-in for a Guava ImmutableList (renamed).
package immutable;

public class Schema {}
