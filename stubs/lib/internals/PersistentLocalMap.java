// Stand-in for Compose's persistent CompositionLocal map (renamed library internal), only the members this project calls.
package internals;
public class PersistentLocalMap { public static final PersistentLocalMap EMPTY = new PersistentLocalMap(); }
