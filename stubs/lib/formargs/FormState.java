// Stand-in for Stripe's form state (renamed library internal), only the members this project calls.
package formargs;
public class FormState { public FormState(Object... values) {} }
