// Stand-in for a GMS measurement flag internal (obfuscated name; not on the class path), only the members this project calls.
package com.google.android.gms.internal.measurement;
public class x8 { public static x8 t; public x8 a; public Object a() { return null; } }
