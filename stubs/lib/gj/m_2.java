// Stand-in for a library internal (renamed/obfuscated name), only the members this project calls.
package gj;
public class m_2 { public m_2() {} public m_2(Object logger, Object workContext) {} public void execute(Object request) {} }
