// Stand-in for ZXing's ResultPointCallback (obfuscated name), only the members this project calls.
package lf;

public interface m_2 {
    void a(l_2 point);
}
