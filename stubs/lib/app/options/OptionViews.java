// Stand-in for a Stripe UI dropdown options composable (renamed library internal), only the members this project calls.
package app.options;
public final class OptionViews { public static void content(boolean enabled, app.model.ChoiceGroup group, java.util.List<?> items, app.model.Choice choice, app.runtime.UiComposer k, int x) {} }
