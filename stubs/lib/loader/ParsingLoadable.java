// Stand-in for media3 ParsingLoadable (renamed library internal), only the members this project calls.
package loader;
public class ParsingLoadable implements Loadable {
    public long taskId;
    public Source dataSource;
    public int type;
    public Object result;
    public Spec dataSpec;
    public ParsingLoadable(Object dataSource, android.net.Uri uri, int type, Object parser) {}
    public static class Source {
        public android.net.Uri lastUri;
    }
    public static class Spec {
        public android.net.Uri uri;
    }
}
