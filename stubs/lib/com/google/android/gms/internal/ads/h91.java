// Stand-in for a Google ads SDK internal (obfuscated name; not on the class path) (media decoder counters), only the members this project calls.
package com.google.android.gms.internal.ads;

public class h91 {
    public int h, f;
}
