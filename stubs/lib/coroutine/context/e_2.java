// Stand-in for kotlin.coroutines.Continuation (obfuscated name), only the members this project calls.
package coroutine.context;
public interface e_2 extends xo.e_2 {}
