// Stand-in for a Google ads SDK internal (obfuscated name; not on the class path), only the members this project calls.
package com.google.android.gms.internal.ads;
public interface r0_2 { void q(); void r(d1_2 a); j1_2 s(int a, int b); }
