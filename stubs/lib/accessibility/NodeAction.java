// Stand-in for androidx AccessibilityActionCompat (renamed).
package accessibility;

public class NodeAction {
    public NodeAction(int id, String label) {}
}
