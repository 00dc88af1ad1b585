// Stand-in for a Google ads SDK internal (obfuscated name; not on the class path), only the members this project calls.
package gm;
public class a_2 { public static Object a; }
