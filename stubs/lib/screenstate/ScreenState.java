// Stand-in for a Stripe UI screen state (renamed library internal), only the members this project calls.
package screenstate;
public class ScreenState {}
