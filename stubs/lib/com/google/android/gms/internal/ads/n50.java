// Stand-in for a GMS ads JavaScript session holder (obfuscated name; the ads SDK is not on the class path), only the members this project calls.
package com.google.android.gms.internal.ads;
public class n50 {
    public Object t;
}
