// Stand-in for a Compose rect (renamed library internal), only the members this project calls.
package geometry;
public class Bounds {}
