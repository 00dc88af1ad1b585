// Stand-in for a Compose internal (obfuscated name), only the members this project calls.
package b0;
public interface k_2 {}
