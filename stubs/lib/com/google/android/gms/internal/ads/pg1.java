// Stand-in for a GMS ads internal flag set (obfuscated name; the ads SDK is not on the class path), only the members this project calls.
package com.google.android.gms.internal.ads;
public class pg1 {
    public pg1(int kind) {}
    public void a(int value) {}
}
