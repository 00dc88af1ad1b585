// Stand-in for a Stripe UI selection-list composable (renamed library internal), only the members this project calls.
package components;
public final class ComponentComposables { public static void modelScreen(screenmodel.ScreenModel m, modifiers.UiModifier u, Object a, composable.ComposableLambda body, composition.Composer c, int f) {} public static void selectionList(SelectionState s, Object a, modifiers.UiModifier m, composition.Composer c, int f, int d) {} }
