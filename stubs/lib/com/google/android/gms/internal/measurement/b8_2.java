// Stand-in for a GMS measurement flag internal (obfuscated name; not on the class path), only the members this project calls.
package com.google.android.gms.internal.measurement;
public class b8_2 extends a8_2 { public b8_2 a; public Object b() { return null; } }
