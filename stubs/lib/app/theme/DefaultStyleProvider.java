// Stand-in for a Compose default-value lambda (renamed library internal), only the members this project calls.
package app.theme;
public final class DefaultStyleProvider { public static final DefaultStyleProvider INSTANCE = new DefaultStyleProvider(); }
