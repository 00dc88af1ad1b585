// Stand-in for a GMS measurement flag internal (obfuscated name; not on the class path), only the members this project calls.
package com.google.android.gms.internal.measurement;
public class r8_2 { public static r8_2 t; public r8_2 a; public Object a() { return null; } }
