// Stand-in for a UI typography set (renamed library internal), only the members this project calls.
package text;
public class TextTheme { public static TextTheme DEFAULT; }
