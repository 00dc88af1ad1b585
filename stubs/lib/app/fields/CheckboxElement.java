// Stand-in for a Stripe UI form element (renamed library internal), only the members this project calls.
package app.fields;
public class CheckboxElement {}
