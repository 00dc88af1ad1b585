// Stand-in for a Google ads SDK internal (obfuscated name; not on the class path), only the members this project calls.
package com.google.android.gms.internal.ads;
public interface b5_2 { d1_2 b(); long h(k0_2 a); void e(long a); boolean c(); }
