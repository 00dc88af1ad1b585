// Stand-in for a Compose internal (obfuscated name), only the members this project calls.
package d0;
public class d_2 {}
