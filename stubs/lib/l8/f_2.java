// Stand-in for a library context holder (obfuscated name), only the members this project calls.
package l8;
public class f_2 {
    public android.content.Context a;
}
