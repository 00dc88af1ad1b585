// Stand-in for a library internal (renamed/obfuscated name), only the members this project calls.
package d;
public final class g_2 { public void b(boolean v) {} }
