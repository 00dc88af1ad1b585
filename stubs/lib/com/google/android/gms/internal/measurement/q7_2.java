// Stand-in for a GMS measurement flag internal (obfuscated name; not on the class path), only the members this project calls.
package com.google.android.gms.internal.measurement;
public class q7_2 { public static q7_2 t; public q7_2 a; public Object a() { return null; } }
