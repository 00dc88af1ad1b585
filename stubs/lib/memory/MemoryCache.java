// Stand-in for Picasso LruCache (renamed library internal), only the members this project calls.
package memory;
public class MemoryCache {
    public MemoryCache(int maxSize, int kind) {}
}
