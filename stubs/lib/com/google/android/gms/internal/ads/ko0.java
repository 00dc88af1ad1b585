// Stand-in for a GMS ads logger (obfuscated name; the ads SDK is not on the class path), only the members this project calls.
package com.google.android.gms.internal.ads;
public final class ko0 {
    public static void f0(boolean a) {}
    public static void V(boolean a) {}
    public static void P(android.database.sqlite.SQLiteDatabase a, long b, byte[] c) {}
    public static void r(String message, Throwable error) {}
}
