// Stand-in for a library internal (renamed/obfuscated name), only the members this project calls.
package gj;
public interface m_2 {}
