// Stand-in for a library internal (renamed/obfuscated name), only the members this project calls.
package ordering;
public final class c_2 {}
