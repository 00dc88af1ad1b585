// Stand-in for OkHttp Request (obfuscated name), only the members this project calls.
package oq;

public class f0_2 {
    public j0_2.CacheControl a;
    public Object d;
}
