// Stand-in for a media3 FlacSeekTableSeekMap (renamed library internal; not on the class path), only the members this project calls.
package extract;
public class TablePositionMap extends PositionMap { public TablePositionMap(Object a, long b, long c) {} }
