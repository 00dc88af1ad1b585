// Stand-in for the Compose Shape interface (renamed library internal), only the members this project calls.
package graphics;
public interface OutlineShape { Outline createOutline(long a, unit.LayoutDirection b, unit.Density c); }
