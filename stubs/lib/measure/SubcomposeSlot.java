// Stand-in for Compose's SubcomposeLayout node slot (renamed library internal), only the members this project calls.
package measure;
public class SubcomposeSlot { public runtime.MutableState<Object> active; }
