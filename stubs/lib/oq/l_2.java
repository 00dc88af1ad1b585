// Stand-in for an OkHttp internal (obfuscated name), only the members this project calls.
package oq;
public class l_2 { public C b; public static class C { public java.util.List S(String host, java.util.List c) { return c; } } }
