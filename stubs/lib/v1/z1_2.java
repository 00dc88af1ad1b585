// Stand-in for a Compose internal (obfuscated name), only the members this project calls.
package v1;
public interface z1_2 {}
