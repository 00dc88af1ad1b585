// Stand-in for a Compose internal (obfuscated name), only the members this project calls.
package mp;
public class g_2 {}
