// Stand-in for a UI surface style (renamed library internal), only the members this project calls.
package style;
public class SurfaceStyle { public static SurfaceStyle DEFAULT; }
