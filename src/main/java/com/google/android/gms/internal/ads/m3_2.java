package com.google.android.gms.internal.ads;

/**
 * App counter (obfuscated name): a counts EditClassFragment's table requests still pending, t runs
 * when it reaches 0. The library side keeps a pattern cache map in t (o puts into it).
 */
public final class m3_2 {
    public int a;
    public Object t;

    public void o(Object key, Object value) {
        ((java.util.Map<Object, Object>) t).put(key, value);
    }
}
