// Stand-in for a media3 DASH Representation (obfuscated name), only the members this project calls.
package c5;

public class m_2 {
    public java.util.List<Object> t;
    public String b() { return null; }
}
