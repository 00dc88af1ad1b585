// Stand-in for a GMS dynamite module selection result (obfuscated name; not on the class path), only the members this project calls.
package com.google.android.gms.internal.ads;
public class k_2 { public int a, b, c; }
