// Stand-in for a GMS ads listener interface (obfuscated name; the ads SDK is not on the class path), only the members this project calls.
package com.google.android.gms.internal.ads;
public interface jw {
    void A(String message, int code, String extra, boolean flag);
}
