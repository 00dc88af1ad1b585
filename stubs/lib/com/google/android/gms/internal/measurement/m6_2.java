// Stand-in for a GMS measurement flag internal (obfuscated name; not on the class path), only the members this project calls.
package com.google.android.gms.internal.measurement;
public class m6_2 { public static m6_2 t; public m6_2 a; public Object a() { return null; } }
