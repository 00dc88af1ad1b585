// Stand-in for a YouTube player library internal (obfuscated name), only the members this project calls.
package hl;
public class m_2 { public m_2(Object a, int kind) {} }
