// Stand-in for Stripe Link form composables (renamed library internal), only the members this project calls.
package forms;
public final class FormContent {
    public static void labeledForm(items.FormItem item, String label, boolean enabled, Object onChange, p0.w_2 k, int x) {}
    public static void fieldsForm(states.FieldsFormState s, Object onEvent, arguments.FormArguments a, Object m, p0.w_2 k, int x) {}
    public static void enabledForm(states.EnabledFormState s, Object onEvent, boolean enabled, p0.w_2 k, int x) {}
    public static void staticForm(states.StaticFormState s, Object m, p0.w_2 k, int x) {}
}
