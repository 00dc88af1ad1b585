// Stand-in for a Google ads SDK internal (obfuscated name; not on the class path), only the members this project calls.
package com.google.android.gms.internal.ads;
public class u0_2 extends d1_2 { public u0_2(v0_2 a, long b, long c) {} }
