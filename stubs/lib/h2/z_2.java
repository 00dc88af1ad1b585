// Stand-in for Compose FontWeight (obfuscated name), only the members this project calls.
package h2;
public class z_2 { public static z_2 K, I, J; }
