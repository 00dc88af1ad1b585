// Stand-in for a Google ads SDK internal (obfuscated name; not on the class path), only the members this project calls.
package com.google.android.gms.internal.ads;
public interface dg1 { us0 j(int a, lu b, int[] c); }
