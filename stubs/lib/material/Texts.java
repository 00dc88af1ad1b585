// Stand-in for Compose material's Text (renamed library internal), only the members this project calls.
package material;
public final class Texts { public static void text(String s, Object m, long color, long size, Object a, Object b, Object c, long ls, Object d, Object align, long lh, int of, boolean sl, int ml, int mn, Object e, Object style, Object k, int f1, int f2, int d0) {} }
