// Stand-in for a UI theme colour set (renamed library internal), only the members this project calls.
package style;
public class ThemeColor { public static ThemeColor PRIMARY, SECONDARY; }
