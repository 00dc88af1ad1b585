// Stand-in for a Google ads SDK internal (obfuscated name; not on the class path), only the members this project calls.
package com.google.android.gms.internal.ads;
public class df1 { public void q() {} public void r(Object a) {} public j1_2 s(int a, int b) { return null; } }
