// Stand-in for a YouTube player library internal (obfuscated name), only the members this project calls.
package ki;
public class h_2 { public h_2(Object player) {} }
