// Stand-in for a Compose internal (obfuscated name), only the members this project calls.
package b0;
public class a_2 implements k_2 { public Object a; }
