// Stand-in for a GMS ads session (obfuscated name; the ads SDK is not on the class path), only the members this project calls.
package com.google.android.gms.internal.ads;
public class ym0 {
    public void a() {}
}
