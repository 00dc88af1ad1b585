// Stand-in for a kotlinx.serialization descriptor internal (obfuscated name), only the members this project calls.
package dq;
public class h_2 { public Object k; }
