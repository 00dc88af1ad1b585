// Stand-in for a Play Core app-update class (obfuscated name; Play Core is not on the class path) (AppUpdateInfo), only the members this project calls.
package td;

public class Response {
    public int installStatus, updateAvailability, updatePriority;
    public Object getUpdateIntent(Request options) { return null; }
}
