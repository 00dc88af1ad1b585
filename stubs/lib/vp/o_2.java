// Stand-in for a kotlinx.coroutines internal (obfuscated name), only the members this project calls.
package vp;
public class o_2 extends java.util.concurrent.CancellationException { public o_2(String message) { super(message); } }
