// Stand-in for a Google ads SDK internal (obfuscated name; not on the class path), only the members this project calls.
package com.google.android.gms.internal.ads;
import android.os.Build;

public class lh0 {
    public static int a = Build.VERSION.SDK_INT;
    public static int n(int a) { return 0; }
    public static int k(long[] a, long b, boolean c) { return 0; }
}
