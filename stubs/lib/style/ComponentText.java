// Stand-in for a UI component text style (renamed library internal), only the members this project calls.
package style;
public class ComponentText { public ComponentText(Object a, Object b) {} }
