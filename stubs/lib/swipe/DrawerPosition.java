// Stand-in for Compose material's DrawerValue (renamed library internal), only the members this project calls.
package swipe;
public enum DrawerPosition { Closed }
