// Stand-in for Compose Painter (renamed), only the members this project calls.
package painting;
public class PaintSource {}
