// Stand-in for a Stripe PaymentSheet configuration that R8 placed under this name (obfuscated library internal), only the members this project calls.
package com.google.android.gms.internal.ads;
public class hd0 {
    public Cfg K;
    public Object F, G, I;
    public hd0() {}
    public hd0(Object a, Object b, Object c, Object d, Object e, Object f, Object g, boolean h) {}
    public static class Cfg { public config.ScrollBarMode collectionMode; }
}
