// Stand-in for a library internal (renamed), only the members this project calls.
package app.forms2;
public interface NavDestination {}
