// Stand-in for a Stripe form field label (renamed library internal), only the members this project calls.
package formfields;
public class FieldText { public boolean optional; }
