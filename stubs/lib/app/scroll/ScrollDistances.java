// Stand-in for Compose foundation lazy scroll distances (renamed), only the members this project calls.
package app.scroll;
public final class ScrollDistances { public static float target, bound, minimum; }
