// Stand-in for Compose's MeasureResult (renamed library internal), only the members this project calls.
package measure;
public interface LayoutResult {}
