// Stand-in for Compose's ExitTransition (renamed library internal), only the members this project calls.
package animation;
public class ExitSpec { public static final ExitSpec DEFAULT = new ExitSpec(); }
