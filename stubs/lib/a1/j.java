// Stand-in for Compose Modifier.Companion (obfuscated name), only the members this project calls.
package a1;

public class j implements m_2 {
    public static final j b = new j();
}
