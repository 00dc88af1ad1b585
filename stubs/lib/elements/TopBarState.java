// Stand-in for Stripe's top bar state (renamed library internal), only the members this project calls.
package elements;
public class TopBarState {}
