// Stand-in for a Compose navigation entry observer (obfuscated name), only the members this project calls.
package c7;
public class m_2 { public m_2(a7.l_2 e, y0.q_2 s, boolean b) {} }
