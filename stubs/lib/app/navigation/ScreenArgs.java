// Stand-in for a Stripe UI screen arguments holder (renamed library internal), only the members this project calls.
package app.navigation;
public class ScreenArgs {}
