// Stand-in for a Compose internal (obfuscated name), only the members this project calls.
package x0;
public interface i_2 {}
