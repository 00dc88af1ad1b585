// Stand-in for a library marker interface (obfuscated name), only the members this project calls.
package z6;
public interface g0_2 {}
