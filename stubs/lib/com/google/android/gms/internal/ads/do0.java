// Stand-in for a Google ads SDK internal (obfuscated name; not on the class path), only the members this project calls.
package com.google.android.gms.internal.ads;
import java.util.WeakHashMap;

public class do0 {
    public Object G = new WeakHashMap();
}
