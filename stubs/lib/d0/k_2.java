// Stand-in for a Compose internal (obfuscated name), only the members this project calls.
package d0;
public class k_2 { public k_2(x_2 s, g_2 p, d_2 c, Object m) {} }
