// Stand-in for a Google ads SDK internal (obfuscated name; not on the class path), only the members this project calls.
package cm;
public class g_2 { public g_2(Object a) {} }
