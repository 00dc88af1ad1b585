// Stand-in for the Play Core InstallState (obfuscated name), only the members this project calls.
package com.google.android.play.core.install;

public class zza {
    public final int a;
    public final long b, c;
    public zza(int status, int error, long downloaded, long total, String packageName) { a = status; b = downloaded; c = total; }
}
