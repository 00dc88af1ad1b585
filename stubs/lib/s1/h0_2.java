// Stand-in for Compose MeasureScope (obfuscated name), only the members this project calls.
package s1;
public class h0_2 { public Object C(int w, int h, java.util.Map<Object, Object> l, Object p) { return null; } }
