// Stand-in for a library internal (obfuscated name), only the members this project calls.
package app.core;
public class g0_2 implements Runnable { public g0_2(Object a, int kind) {} public void run() {} }
