// Stand-in for a Compose internal (renamed library internal), only the members this project calls.
package colorspace;
public class ColorSpaces { public static ColorModel PERCEPTUAL; }
