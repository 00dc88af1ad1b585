// Stand-in for Compose's Brush (renamed library internal), only the members this project calls.
package paint;
public class ColorBrush {}
