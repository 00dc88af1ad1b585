// Stand-in for a GMS ads session service (obfuscated name; the ads SDK is not on the class path), only the members this project calls.
package com.google.android.gms.internal.ads;
public class gs_2 {
    public Object G;
    public static void t(gs_2 service, String sessionId) {}
}
