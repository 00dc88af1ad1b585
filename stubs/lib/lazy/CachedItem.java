// Stand-in for a Compose lazy-layout cached item (renamed library internal), only the members this project calls.
package lazy;
public class CachedItem { public int lastIndex; public Object key; }
