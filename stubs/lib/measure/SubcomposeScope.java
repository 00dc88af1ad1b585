// Stand-in for Compose's SubcomposeMeasureScope (renamed library internal), only the members this project calls.
package measure;
public interface SubcomposeScope {}
