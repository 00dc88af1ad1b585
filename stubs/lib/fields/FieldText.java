// Stand-in for a Stripe UI text field controller (renamed library internal), only the members this project calls.
package fields;
public class FieldText { public String getText() { return ""; } }
