// Stand-in for Compose's EnterTransition (renamed library internal), only the members this project calls.
package animation;
public class EnterSpec { public static final EnterSpec DEFAULT = new EnterSpec(); }
