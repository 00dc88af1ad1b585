// Stand-in for a Compose internal (obfuscated name), only the members this project calls.
package i0;
public class b2_2 { public Object c() { return null; } }
