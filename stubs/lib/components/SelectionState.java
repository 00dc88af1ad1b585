// Stand-in for a Stripe UI selection state (renamed library internal), only the members this project calls.
package components;
public class SelectionState {}
