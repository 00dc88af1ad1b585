// Stand-in for Compose's PersistentCompositionLocalMap (renamed library internal), only the members this project calls.
package runtime;
public interface LocalMap { boolean containsKey(Object key); }
