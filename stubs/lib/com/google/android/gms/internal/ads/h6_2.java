// Stand-in for a Google ads SDK internal (obfuscated name; not on the class path), only the members this project calls.
package com.google.android.gms.internal.ads;
public class h6_2 implements subtitle.SubtitleParser { public h6_2(int a, Object b) {} }
