// Stand-in for Compose TextStyle (renamed library internal), only the members this project calls.
package text;
public class TextStyle { public TextStyle(long color, long fontSize, font.FontWeight weight, font.FontFamilies family, Object style, long lineHeight, int mask) {} }
