// Stand-in for a library cancel-listener interface (renamed).
package util;

public interface ItemOpener {
    void onCancel();
}
