// Stand-in for a Google ads SDK internal (obfuscated name; not on the class path) (media format/seek metadata), only the members this project calls.
package com.google.android.gms.internal.ads;

public class v0_2 {
    public long e, j;
}
