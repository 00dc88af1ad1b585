// Stand-in for the kotlin CoroutineContext type as R8 left it (obfuscated name), only the members this project calls.
package xo;
public interface j {}
