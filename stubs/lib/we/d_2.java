// Stand-in for a Google ads SDK internal (obfuscated name; not on the class path), only the members this project calls.
package we;
public class d_2 { public Object a, b; }
