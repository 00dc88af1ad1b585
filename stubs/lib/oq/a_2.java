// Stand-in for an OkHttp internal (obfuscated name), only the members this project calls.
package oq;
public class a_2 { public U a; public static class U { public String e; } }
