package com.google.android.gms.internal.measurement;

/** Outlined StringBuilder helper (obfuscated name): starts a builder with three parts. */
public final class c5_2 {
    public static StringBuilder K(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third);
    }

    /** first + a + last + b */
    public static String C(String first, int a, int b, String last) {
        return first + a + last + b;
    }
}
