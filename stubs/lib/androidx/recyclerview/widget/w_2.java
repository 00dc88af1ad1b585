// Stand-in for a Firebase measurement Runnable that R8 placed under a recyclerview name (obfuscated name), only the members this project calls.
package androidx.recyclerview.widget;
public class w_2 implements Runnable { public Object F, t; public w_2(int a) {} public w_2(Object a, boolean b, Object c, int d) {} public void run() {} }
