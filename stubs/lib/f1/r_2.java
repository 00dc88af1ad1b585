// Stand-in for a library internal (renamed/obfuscated name), only the members this project calls.
package f1;
public final class r_2 {}
