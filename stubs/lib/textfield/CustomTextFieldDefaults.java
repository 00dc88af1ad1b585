// Stand-in for Compose material's outlined text field defaults (renamed library internal), only the members this project calls.
package textfield;
public final class CustomTextFieldDefaults { public static final float topPadding = 8f; }
