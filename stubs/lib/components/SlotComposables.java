// Stand-in for a Stripe UI slot composable (renamed library internal), only the members this project calls.
package components;
public final class SlotComposables { public static void slots(composable.ComposableLambda a, composable.ComposableLambda b, modifiers.UiModifier m, composition.Composer c, int f, int d) {} }
