// Stand-in for a UI component colour (renamed library internal), only the members this project calls.
package style;
public class ComponentColor { public static ComponentColor PRIMARY, SECONDARY; }
