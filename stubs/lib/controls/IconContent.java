// Stand-in for a Stripe UI icon content lambda holder (renamed library internal), only the members this project calls.
package controls;
public final class IconContent { public static Object iconContent; }
