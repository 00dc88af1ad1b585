// Stand-in for a Google ads SDK internal (obfuscated name; not on the class path), only the members this project calls.
package com.google.android.gms.internal.ads;
public class uf1 { public uf1(int a, lu b, int c, yf1 d, int e, boolean f, tf1 g) {} }
