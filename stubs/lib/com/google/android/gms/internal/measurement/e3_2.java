// Stand-in for a Play services library internal (obfuscated name), only the members this project calls.
package com.google.android.gms.internal.measurement;

public class e3_2 {
    public Object F;
    public e3_2(int capacity, byte marker) {}
    public e3_2(Object policy) {}
    public void o(Object node) {}
}
