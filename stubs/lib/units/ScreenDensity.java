// Stand-in for Compose's Density (renamed library internal), only the members this project calls.
package units;
public class ScreenDensity {}
