// Stand-in for an outlined StringBuilder helper (obfuscated name).
package com.google.android.gms.internal.measurement;

public class c5_2 {
    public static String C(String a, int b, int c, String d) { return a + b + d + c; }
}
