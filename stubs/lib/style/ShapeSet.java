// Stand-in for a UI shape set (renamed library internal), only the members this project calls.
package style;
public class ShapeSet { public ShapeSet(Object a, Object b, Object c, Object d) {} }
