// Stand-in for a Google ads SDK internal (obfuscated name; not on the class path) (datatransport backend response), only the members this project calls.
package com.google.android.gms.internal.ads;
import java.net.URL;

public class k5_2 {
    public k5_2(int code, URL redirect, long nextRequestMillis) {}
}
