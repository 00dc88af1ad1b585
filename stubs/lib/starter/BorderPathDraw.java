// Stand-in for a Compose internal (renamed library internal), only the members this project calls.
package starter;
public class BorderPathDraw { public BorderPathDraw(int kind, Object path, Object brush) {} }
