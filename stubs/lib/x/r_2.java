// Stand-in for a Compose layout internal (obfuscated name), only the members this project calls.
package x;
public class r_2 {}
