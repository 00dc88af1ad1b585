// Stand-in for a Stripe UI form view model (renamed library internal), only the members this project calls.
package app.forms;
public class FormViewModel {
    public Object fieldsState, configState;
}
