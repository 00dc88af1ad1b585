// Stand-in for Compose SubcomposeLayout composable (renamed), only the members this project calls.
package subcompose;
public final class SubcomposeLayouts { public static void layoutWithContent(layout.SubcomposeState s, modifiers.UiModifier m, Object content, Object measure, composition.Composer c, int f) {} public static void layout(layout.SubcomposeState s, modifiers.UiModifier m, Object measure, composition.Composer c, int f) {} }
