// Stand-in for a library marker interface (obfuscated name), only the members this project calls.
package ud;
public interface c_2 {}
