// Stand-in for a GMS measurement flag internal (obfuscated name; not on the class path), only the members this project calls.
package com.google.android.gms.internal.measurement;
public class y7_2 extends x7_2 { public y7_2 a; public Object b() { return null; } }
