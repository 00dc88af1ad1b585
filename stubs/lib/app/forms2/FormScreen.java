// Stand-in for Stripe UI form composables (renamed library internal), only the members this project calls.
package app.forms2;
import app.fields.*; import app.forms.FormViewModel; import app.theme.FieldStyle; import kotlin.jvm.functions.Function0;
public final class FormScreen {
    /**
     * Empty bodies here compose nothing and never call f, unlike the library composables, which
     * draw the form.
     */
    public static void form(FormViewModel v, String t, String s, boolean a, boolean b, boolean c, boolean d, TextFieldElement l, TextFieldElement r, SectionElement e, AddressElement h, FieldIdentifier i, CheckboxElement p, FieldStyle m, Function0<kotlin.Unit> f, p0.w_2 k, int x, int y) {}
    public static void section(int x, FormViewModel v, p0.w_2 k, AddressElement h, FieldIdentifier i, SectionElement e, CheckboxElement p, TextFieldElement l, TextFieldElement r, boolean a, boolean b, boolean c) {}
    public static void compactSection(int x, FormViewModel v, p0.w_2 k, AddressElement h, FieldIdentifier i, SectionElement e, CheckboxElement p, TextFieldElement l, TextFieldElement r, boolean a, boolean b, boolean c) {}
    public static void titleRow(boolean a, boolean b, String t, String s, FieldStyle m, Function0<kotlin.Unit> f, p0.w_2 k, int x) {}
}
