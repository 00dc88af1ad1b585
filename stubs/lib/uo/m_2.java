// Stand-in for a kotlin.collections facade (obfuscated name), only the members this project calls.
package uo;

public class m_2 {
    public static int L(java.util.List<?> list) { return list.size() - 1; }
}
