// Stand-in for navigation's NavBackStackEntry (renamed library internal), only the members this project calls.
package app.navigation;
public class ApiCallback { public Object destination; public String id; }
