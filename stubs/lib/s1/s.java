// Stand-in for a Compose internal (obfuscated name), only the members this project calls.
package s1;
public interface s {}
