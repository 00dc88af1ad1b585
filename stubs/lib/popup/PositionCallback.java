// Stand-in for a Compose popup position lambda (renamed library internal), only the members this project calls.
package popup;
public class PositionCallback { public PositionCallback(Object layout, int kind) {} }
