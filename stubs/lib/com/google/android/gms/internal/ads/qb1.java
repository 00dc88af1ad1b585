// Stand-in for a Google ads SDK internal (obfuscated name; not on the class path), only the members this project calls.
package com.google.android.gms.internal.ads;
import android.content.Context;
import android.content.Intent;

public class qb1 {
    public static Object c(Context context, Intent intent, n41 a, tb1 b) { return null; }
}
