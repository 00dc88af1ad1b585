// Stand-in for a Stripe Link form state holder (renamed library internal), only the members this project calls.
package app.forms;
public class FormState {
    public up.g1_2 credentials, flagFlow;
}
