// Stand-in for an OkHttp internal (obfuscated name), only the members this project calls.
package oq;
public class s { public java.util.List<java.security.cert.Certificate> a() { return null; } }
