// Stand-in for the YouTube player SDK's IFramePlayerOptions.Builder (renamed), only the members this project calls.
package options;
import org.json.JSONObject;
public class OptionsBuilder {
    public Object value = new JSONObject();
    public OptionsBuilder(int kind) {}
    public void put(int v, String key) { try { ((JSONObject) value).put(key, v); } catch (Exception e) { throw new RuntimeException(e); } }
}
