// Stand-in for a Stripe UI screen model (renamed library internal), only the members this project calls.
package screenmodel;
public class ScreenModel {}
