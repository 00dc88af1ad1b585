// Stand-in for a kotlinx.coroutines internal (obfuscated name), only the members this project calls.
package vp;
public interface n_2 {}
