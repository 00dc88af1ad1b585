// Stand-in for a kotlin coroutines internal (obfuscated name), only the members this project calls.
package xo;
public interface e_2 extends kotlin.coroutines.Continuation<Object> {}
