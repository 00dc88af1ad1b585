// Stand-in for a Play Core internal (obfuscated name, not public in app-update), only the members this project calls.
package td;
public class j {
    public j(android.content.Context context) {}
}
