// Stand-in for a Stripe UI phone field composable (renamed library internal), only the members this project calls.
package phone;
public final class PhoneInput { public static void phoneNumberField(boolean e, fields.FieldState s, signup.FormStep t, int a, callback.ValueChangeCallback c, boolean b, Object f, runtime.Composer k, int x, int y) {} }
