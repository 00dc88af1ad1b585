// Stand-in for a kotlin/kotlinx.coroutines internal (obfuscated name), only the members this project calls.
package rp;
public interface b0_2 {}
