// Stand-in for navigation's NavBackStackEntry (renamed library internal), only the members this project calls.
package navigation;
public class BackStackEntry { public Object navDestination; }
