// Stand-in for a GMS measurement flag internal (obfuscated name; not on the class path), only the members this project calls.
package com.google.android.gms.internal.measurement;
public class f6_2 extends e6_2 { public f6_2 a; public Object b() { return null; } }
