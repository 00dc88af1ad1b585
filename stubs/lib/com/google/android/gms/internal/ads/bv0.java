// Stand-in for a library exception (obfuscated name).
package com.google.android.gms.internal.ads;

public class bv0 extends RuntimeException {
    public bv0(int kind) {}
    public bv0(String message, int kind) { super(message); }
}
