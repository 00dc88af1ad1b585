// Stand-in for a Compose internal (obfuscated name), only the members this project calls.
package x0;
public class a_2 { public a_2(i_2 r) {} }
