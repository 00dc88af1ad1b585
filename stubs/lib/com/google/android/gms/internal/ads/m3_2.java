// Stand-in for an obfuscated shared holder class (R8 merged the app's pending-request counter into it), only the members this project calls.
package com.google.android.gms.internal.ads;

public final class m3_2 {
    public int a;
    public Object t;
    public void o(Object key, Object value) { ((java.util.Map<Object, Object>) t).put(key, value); }
}
