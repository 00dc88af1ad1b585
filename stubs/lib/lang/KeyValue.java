// Stand-in for kotlin Pair (renamed library internal), only the members this project calls.
package lang;
public class KeyValue { public KeyValue(Object a, Object b) {} }
