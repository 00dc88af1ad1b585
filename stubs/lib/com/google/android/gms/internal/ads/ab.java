// Stand-in for a GMS ads internal holder (obfuscated name; the ads SDK is not on the class path), only the members this project calls.
package com.google.android.gms.internal.ads;
public class ab {
    public Object t, F;
    public boolean a;
}
