// Stand-in for Compose's TextFieldValue (renamed library internal), only the members this project calls.
package input;
public class FieldValue { public androidx.compose.ui.text.AnnotatedString annotated; public long selection; }
