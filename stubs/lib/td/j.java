// Stand-in for a Play Core internal (obfuscated name; Play Core is not on the class path), only the members this project calls.
package td;
public class j {
    public j(android.content.Context context) {}
}
