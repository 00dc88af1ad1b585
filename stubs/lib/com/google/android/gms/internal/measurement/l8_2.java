// Stand-in for a GMS measurement internal (obfuscated name; not on the class path), only the members this project calls.
package com.google.android.gms.internal.measurement;
public final class l8_2 {
    public static void b() {}
}
