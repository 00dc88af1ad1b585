// Stand-in for a library internal (renamed/obfuscated name), only the members this project calls.
package n4;
public interface b_2 {}
