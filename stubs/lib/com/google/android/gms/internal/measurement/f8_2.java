// Stand-in for a GMS measurement flag internal (obfuscated name; not on the class path), only the members this project calls.
package com.google.android.gms.internal.measurement;
public class f8_2 { public static f8_2 t; public f8_2 a; public Object a() { return null; } }
