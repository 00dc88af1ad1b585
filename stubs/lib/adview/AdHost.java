// Stand-in for a GMS ads view host (renamed library internal; the ads SDK is not on the class path), only the members this project calls.
package adview;
public class AdHost {
    public Listener listener;
    public static class Listener {
        public void c0() {}
    }
}
