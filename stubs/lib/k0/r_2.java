// Stand-in for a Compose text internal (obfuscated name), only the members this project calls.
package k0;
public class r_2 { public static Object a; }
