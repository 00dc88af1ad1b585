// Stand-in for a Compose internal (obfuscated name), only the members this project calls.
package o0;
public class s { public static y.i1_2 a; }
