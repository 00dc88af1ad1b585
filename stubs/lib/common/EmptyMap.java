// Stand-in for kotlin.collections.EmptyMap as the library code names it (renamed), only the members this project calls.
package common;
public final class EmptyMap extends java.util.AbstractMap<Object, Object> {
    public static final EmptyMap INSTANCE = new EmptyMap();
    public java.util.Set<java.util.Map.Entry<Object, Object>> entrySet() { return java.util.Collections.emptySet(); }
}
