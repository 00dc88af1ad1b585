// Stand-in for Compose Outline (renamed library internal), only the members this project calls.
package graphics;
public class Outline {}
