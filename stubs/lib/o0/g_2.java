// Stand-in for a Compose internal (obfuscated name), only the members this project calls.
package o0;
public class g_2 { public float a, b, c; }
