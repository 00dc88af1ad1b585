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

    /** prefix + number */
    public static String B(int number, String prefix) {
        return prefix + number;
    }

    /** prefix + number + suffix, as a builder */
    public static StringBuilder H(int number, String prefix, String suffix) {
        return new StringBuilder(prefix).append(number).append(suffix);
    }

    /** a one-entry map: key -> value */
    public static java.util.Map<String, Object> L(String key, Object value) {
        return java.util.Collections.singletonMap(key, value);
    }

    public static void j(Object focusManager) {}

    public static void l(Object animation, float target) {}

    public static void p(Object scope, Object brush, long start, long end, float width, float alpha, int mask) {}
}
