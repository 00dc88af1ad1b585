// Stand-in for a Compose icon composable (renamed), only the members this project calls.
package components;
public final class IconComposables { public static void icon(int id, painting.PaintSource p, modifiers.UiAlignment a, modifiers.UiModifier m, composition.Composer c, int f) {} }
