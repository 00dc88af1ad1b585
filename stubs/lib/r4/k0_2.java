// Stand-in for a library internal (obfuscated name), only the members this project calls.
package r4;
public interface k0_2 {}
