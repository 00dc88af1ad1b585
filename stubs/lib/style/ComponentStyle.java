// Stand-in for a UI component style (renamed library internal), only the members this project calls.
package style;
public class ComponentStyle { public ComponentStyle(ComponentColor a, ComponentColor b, ComponentBorder c, ComponentText d) {} }
