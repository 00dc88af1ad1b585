// Stand-in for a Compose internal (renamed library internal), only the members this project calls.
package drawing;
public abstract class PaintStyle {}
