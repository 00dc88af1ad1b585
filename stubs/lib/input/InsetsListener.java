// Stand-in for Compose's OffsetMapping (renamed library internal), only the members this project calls.
package input;
public interface InsetsListener { int map(int offset); }
