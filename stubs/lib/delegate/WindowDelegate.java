// Stand-in for appcompat's delegate as its menu callback reads it (renamed library internal), only the members this project calls.
package delegate;
public class WindowDelegate {
    public Win window;
    public void closeMenu(Object menu) {}
    public static class Win {
        public Cb callback;
    }
    public static class Cb {
        public boolean onMenuOpened(int featureId, Object menu) { return false; }
    }
}
