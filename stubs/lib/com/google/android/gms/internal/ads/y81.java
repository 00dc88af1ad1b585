// Stand-in for a custom-tabs service connection (obfuscated name).
package com.google.android.gms.internal.ads;

public class y81 {
    public y81(Object manager) {}
}
