// Stand-in for a UI component border (renamed library internal), only the members this project calls.
package style;
public class ComponentBorder { public ComponentBorder(Object a, Object b) {} }
