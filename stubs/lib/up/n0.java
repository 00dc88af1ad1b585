// Stand-in for a kotlinx.coroutines flow internal (obfuscated name), only the members this project calls.
package up;
public interface n0 extends g1_2 {}
