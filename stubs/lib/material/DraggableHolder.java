// Stand-in for a Compose material draggable state holder (renamed library internal), only the members this project calls.
package material;
public class DraggableHolder { public Holder state; public static class Holder { public Object j, k; } }
