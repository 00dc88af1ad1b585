// Stand-in for an LRU map used by a pattern cache (obfuscated name), only the members this project calls.
package ro;
public class a_2 extends java.util.LinkedHashMap<Object, Object> {
    public a_2(Object owner, int capacity) { super(capacity); }
}
