// Stand-in for a Play Core app-update class (obfuscated name; Play Core is not on the class path) (AppUpdateOptions and its builder), only the members this project calls.
package td;

public class Request {
    public static Request newBuilder(int type) { return new Request(); }
    public Request build() { return this; }
}
