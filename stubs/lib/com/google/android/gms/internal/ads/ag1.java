// Stand-in for a Google ads SDK internal (obfuscated name; not on the class path), only the members this project calls.
package com.google.android.gms.internal.ads;
public class ag1 implements android.media.Spatializer.OnSpatializerStateChangedListener {
    public ag1(gg1 a) {}
    public void onSpatializerEnabledChanged(android.media.Spatializer a, boolean b) {}
    public void onSpatializerAvailableChanged(android.media.Spatializer a, boolean b) {}
}
