// Stand-in for a GMS binder proxy base (obfuscated name), only the members this project calls.
package com.google.android.gms.internal.ads;
public class qc_2 {
    public String F;
    public android.os.IBinder t;
}
