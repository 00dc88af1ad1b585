// Stand-in for a GMS measurement flag internal (obfuscated name; not on the class path), only the members this project calls.
package com.google.android.gms.internal.measurement;
public class z7 { public static z7 t; public z7 a; public Object a() { return null; } }
