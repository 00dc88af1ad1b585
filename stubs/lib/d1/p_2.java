// Stand-in for a library internal (obfuscated name), only the members this project calls.
package d1;
public interface p_2 {}
