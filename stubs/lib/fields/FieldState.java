// Stand-in for a Stripe UI field state (renamed library internal), only the members this project calls.
package fields;
public class FieldState {}
