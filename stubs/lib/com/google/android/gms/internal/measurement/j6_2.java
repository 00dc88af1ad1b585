// Stand-in for a GMS measurement flag internal (obfuscated name; not on the class path), only the members this project calls.
package com.google.android.gms.internal.measurement;
public class j6_2 { public static j6_2 t; public j6_2 a; public Object a() { return null; } }
