// Stand-in for a kotlinx.serialization context-aware descriptor (obfuscated name), only the members this project calls.
package dq;
public class b_2 { public b_2(g_2 d, Object c) {} }
