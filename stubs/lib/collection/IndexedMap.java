// Stand-in for a Firebase/GMS internal map (renamed).
package collection;

public class IndexedMap<K, V> {
    public V remove(Object key) { return null; }
}
