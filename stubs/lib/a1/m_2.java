// Stand-in for Compose Modifier (obfuscated name), only the members this project calls.
package a1;

public interface m_2 {
}
