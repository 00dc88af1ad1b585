// Stand-in for a kotlinx.serialization internal (obfuscated name), only the members this project calls.
package gq;
public abstract class b_2 { public b_2(i_2 context, com.solretix.a.e0_2 helper) {} }
