// Stand-in for a GMS ads view host (renamed library internal, not under this name in play-services-ads), only the members this project calls.
package adview;
public class AdHost {
    public Listener listener;
    public static class Listener {
        public void c0() {}
    }
}
