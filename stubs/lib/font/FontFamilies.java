// Stand-in for Compose FontFamily (renamed library internal), only the members this project calls.
package font;
public class FontFamilies { public static FontFamilies DEFAULT; }
