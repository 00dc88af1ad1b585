// Stand-in for Compose FontWeight (renamed library internal; not on the class path), only the members this project calls.
package font;
public class FontWeight { public static FontWeight NORMAL, BODY; public int weight; }
