// Stand-in for a Compose internal (obfuscated name), only the members this project calls.
package y;
public class y_2 { public static Object c; }
