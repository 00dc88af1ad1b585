// Stand-in for a Google ads SDK internal (obfuscated name; not on the class path), only the members this project calls.
package r9;
public class j { public Object a; }
