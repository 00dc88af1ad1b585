// Stand-in for a Google ads SDK internal (obfuscated name; not on the class path), only the members this project calls.
package com.google.android.gms.internal.ads;
public class n8_2 implements java.util.concurrent.Executor { public n8_2(android.os.Handler a, int b) {} public void execute(Runnable r) {} }
