// Stand-in for a Stripe UI dropdown/choice composable (renamed library internal), only the members this project calls.
package choice;
public final class ChoiceComposables { public static void ChoiceList(String text, icons.IconAsset icon, boolean enabled, Object onSelect, java.util.List<?> options, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {} }
