package com.google.android.gms.internal.ads;

/**
 * App counter (obfuscated name): a counts EditClassFragment's table requests still pending, t runs
 * when it reaches 0. The library side keeps a pattern cache map in t (o puts into it).
 */
public final class m3_2 {
    public int a;
    public Object t;

    public m3_2() {
    }

    public m3_2(Object t, int a) {
        this.a = a;
        this.t = t;
    }

    /** Library side: a count and its block groups. */
    @SafeVarargs
    public <T> m3_2(int a, T... blocks) {
        this.a = a;
        this.t = blocks;
    }

    public void o(Object key, Object value) {
        ((java.util.Map<Object, Object>) t).put(key, value);
    }
}
