// Stand-in for a kotlinx.serialization internal (obfuscated name), only the members this project calls.
package gq;
public final class i_2 {}
