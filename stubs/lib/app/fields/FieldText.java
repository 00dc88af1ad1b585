// Stand-in for a Stripe UI text field controller (renamed library internal), only the members this project calls.
package app.fields;
public class FieldText {}
