// Stand-in for a Google ads SDK internal (obfuscated name; not on the class path), only the members this project calls.
package com.google.android.gms.internal.ads;
public class u8_2 { public u8_2 a; public void a(String a, long b) {} public void b(String a) {} }
