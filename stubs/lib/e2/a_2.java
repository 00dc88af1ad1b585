// Stand-in for a Compose text word iterator internal (obfuscated name), only the members this project calls.
package e2;
public class a_2 { public a_2(java.util.Locale l, Object t) {} }
