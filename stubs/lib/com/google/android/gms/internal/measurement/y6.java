// Stand-in for a GMS measurement flag supplier (obfuscated name; not on the class path), only the members this project calls.
package com.google.android.gms.internal.measurement;
public final class y6 {
    public static y6 t;
    public Holder a;
    public static class Holder {
        public Object a() { return null; }
    }
}
