// Stand-in for a Google datatransport internal (obfuscated name; not on the class path) (ClientMetrics.Builder), only the members this project calls.
package builders;
import java.util.List;

public class MetricsBuilder {
    public Object window, storage;
    public List entries;
    public String namespace;
    public MetricsBuilder(int kind) {}
}
