// Stand-in for media3 DashManifest (renamed library internal), only the members this project calls.
package manifest;
public class DashManifest {
    public java.util.List<Object> periods;
    public boolean dynamic;
    public long publishTimeMs;
    public android.net.Uri location;
    public Timing utcTiming;
    public Period getPeriod(int index) { return null; }
    public static class Period {
        public long startMs;
    }
    public static class Timing {
        public Object t, F;
    }
}
