// Stand-in for Compose material TextButton (renamed library internal), only the members this project calls.
package app.buttons;
public final class Buttons { public static void textButton(Object onClick, Object modifier, boolean a, Object b, Object c, Object d, Object content, app.runtime.UiComposer k, int x, int y) {} }
