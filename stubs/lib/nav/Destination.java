// Stand-in for androidx NavDestination (renamed library internal), only the members this project calls.
package nav;
public class Destination {}
