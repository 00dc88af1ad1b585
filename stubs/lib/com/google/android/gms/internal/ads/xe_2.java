// Stand-in for a Google ads SDK internal (obfuscated name; not on the class path), only the members this project calls.
package com.google.android.gms.internal.ads;
public class xe_2 { public static w41 O() { return new w41(); } public static void L(xe_2 a, long b) {} public byte[] d() { return new byte[0]; } }
