// Stand-in for Stripe sheet screen composables (renamed library internal), only the members this project calls.
package screens;
public final class Screens { public static void customerSheet(Object state, boolean b, Object c, Object action, Object names, Object k, int f) {} public static void cvcRecollection(Object brand, String text, boolean busy, Object action, Object k, int f) {} }
