// Stand-in for a Compose internal (obfuscated name), only the members this project calls.
package y;
public class z_2 {}
