// Stand-in for a kotlinx.coroutines flow internal (obfuscated name), only the members this project calls.
package up;
public interface e1_2 { default Object getValue() { return null; } }
