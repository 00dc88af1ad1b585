// Stand-in for a kotlinx.serialization internal (obfuscated name), only the members this project calls.
package eq;
public interface a_2 {}
