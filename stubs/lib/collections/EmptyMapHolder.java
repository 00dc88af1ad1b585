// Stand-in for the kotlin EmptyMap (renamed library internal), only the members this project calls.
package collections;
public class EmptyMapHolder { public static java.util.Map INSTANCE = java.util.Collections.emptyMap(); }
