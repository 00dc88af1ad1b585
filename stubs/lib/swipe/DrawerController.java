// Stand-in for Compose material's DrawerState (renamed library internal), only the members this project calls.
package swipe;
public class DrawerController { public SwipeState swipeState; public DrawerController(DrawerPosition p, kotlin.jvm.functions.Function1<Object, Object> confirm) {} }
