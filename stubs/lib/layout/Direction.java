// Stand-in for Compose's LayoutDirection (renamed library internal), only the members this project calls.
package layout;
public class Direction {}
