// Stand-in for a GMS measurement flag internal (obfuscated name; not on the class path), only the members this project calls.
package com.google.android.gms.internal.measurement;
public class g7_2 extends f7_2 { public g7_2 a, b, c; public Object b() { return null; } }
