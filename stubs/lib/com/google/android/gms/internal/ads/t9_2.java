// Stand-in for a Google ads SDK internal (obfuscated name; not on the class path), only the members this project calls.
package com.google.android.gms.internal.ads;
public class t9_2 {
    public static w41 z() { return new w41(); }
    public static void A(t9_2 a, long b) {}
    public static void G(t9_2 a, int b) {}
    public static void B(t9_2 a, String b) {}
    public static void C(t9_2 a, String b) {}
    public static void D(t9_2 a, String b) {}
    public static void E(t9_2 a, String b) {}
    public static void F(t9_2 a, String b) {}
}
