// Stand-in for a Stripe UI screen composable (renamed library internal), only the members this project calls.
package screens;
public final class ScreenComposables { public static void textBlock(String a, String b, String c, String d, composition.Composer k, int f) {} public static void stateScreen(screenstate.ScreenState s, Object a, modifiers.UiModifier m, composition.Composer c, int f, int d) {} }
