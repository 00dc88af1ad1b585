// Stand-in for Compose Density (renamed library internal), only the members this project calls.
package unit;
public class Density {}
