// Stand-in for a Google ads SDK internal (obfuscated name; not on the class path), a TelephonyCallback, only the members this project calls.
package com.google.android.gms.internal.ads;
import android.telephony.TelephonyCallback;

public class kc0 extends TelephonyCallback {
    public kc0(Object observer, int kind) {}
}
