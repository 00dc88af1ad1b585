// Stand-in for a Google ads SDK internal (obfuscated name; not on the class path), only the members this project calls.
package em;
public class n0 { public static Object I, J; }
