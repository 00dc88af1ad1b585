// Stand-in for Compose material's swipeable state (renamed library internal), only the members this project calls.
package swipe;
public class SwipeState { public units.ScreenDensity density; public boolean confirmStateChange(DrawerPosition p) { return false; } }
