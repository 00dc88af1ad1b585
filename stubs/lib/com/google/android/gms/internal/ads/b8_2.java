// Stand-in for media3 Loader.LoadErrorAction (obfuscated name), only the members this project calls.
package com.google.android.gms.internal.ads;
public class b8_2 {
    public final int a;
    public b8_2(int type, long retryDelayMs, boolean flag) { a = type; }
}
