// Stand-in for a Google ads SDK internal (obfuscated name; not on the class path), only the members this project calls.
package com.google.android.gms.internal.ads;
public class ds0 extends us0 { public static us0 q(int a, Object[] b) { return null; } }
