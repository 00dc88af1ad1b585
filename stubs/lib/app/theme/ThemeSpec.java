// Stand-in for a Stripe theme holder (renamed library internal), only the members this project calls.
package app.theme;
public class ThemeSpec { public Object colors; }
