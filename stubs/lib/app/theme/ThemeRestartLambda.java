// Stand-in for a Compose restart lambda (renamed library internal), only the members this project calls.
package app.theme;
public class ThemeRestartLambda { public ThemeRestartLambda(boolean d, w0.a_2 c, int f, int k) {} }
