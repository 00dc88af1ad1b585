// Stand-in for a Compose font-family name (renamed library internal; not on the class path), only the members this project calls.
package font;
public class FontFamilyName {}
