// Stand-in for Compose's AnimationVector (renamed).
package animation;

/**
 * Has size 0; reads give 0 and writes do nothing.
 */
public class ValueVector {
    public ValueVector newVector() { return new ValueVector(); }
    public int size() { return 0; }
    public float valueAt(int index) { return 0f; }
    public void setValueAt(int index, float value) {}
}
