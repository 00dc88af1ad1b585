// Stand-in for Compose Modifier.Node (obfuscated name), only the members this project calls.
package a1;
public class l_2 { public l_2 a_3, I; public boolean P; public int F, G; }
