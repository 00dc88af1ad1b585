// Stand-in for a Compose coordinates converter (obfuscated name; Compose is not on the class path), only the members this project calls.
package v1;
public class s {
    public long A(Object position) { return 0L; }
}
