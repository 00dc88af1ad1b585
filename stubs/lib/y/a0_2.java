// Stand-in for a Compose foundation interval (obfuscated name; Compose is not on the class path), only the members this project calls.
package y;
public class a0_2 {}
