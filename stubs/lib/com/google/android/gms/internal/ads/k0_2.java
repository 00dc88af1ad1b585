// Stand-in for a Google ads SDK internal (obfuscated name; not on the class path), only the members this project calls.
package com.google.android.gms.internal.ads;
public class k0_2 { public long G, F; public int I; public boolean B(int a, int b, boolean c, byte[] d) { return false; } public boolean D(int a, int b, boolean c, byte[] d) { return false; } public int Q(byte[] a, int b, int c) { return 0; } public long b() { return 0; } public void d(int a, boolean b) {} public void e(int a) {} }
