// Stand-in for Compose's LazyLayoutMeasureScope (renamed library internal), only the members this project calls.
package lazy;
public class LazyMeasureScope { public LazyMeasureScope(Object holder, Object scope) {} }
