// Stand-in for a Stripe UI form type (renamed library internal), only the members this project calls.
package fields;
public class ChoiceController {}
