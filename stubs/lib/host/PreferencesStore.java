// Stand-in for a Firebase measurement internal (renamed).
package host;

public class PreferencesStore {
    public Object host;

    public android.content.SharedPreferences preferences() { return null; }
}
