// Stand-in for a library default marker (renamed library internal), only the members this project calls.
package defaults;
public class DefaultValue { public static DefaultValue INSTANCE; }
