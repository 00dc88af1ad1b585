// Stand-in for a Stripe UI form field composable group (renamed library internal), only the members this project calls.
package app.forms2;
public final class FormFields { public static void Field(boolean enabled, app.fields.FieldText field, int a, androidx.compose.runtime.Composer composer, int changed) {} }
