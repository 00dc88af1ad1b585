// Stand-in for Compose material's TextButton (renamed library internal), only the members this project calls.
package widgets;
public final class Widgets { public static void textButton(Object onClick, Object m, boolean enabled, Object a, Object b, Object c, Object content, Object k, int f, int d) {} }
