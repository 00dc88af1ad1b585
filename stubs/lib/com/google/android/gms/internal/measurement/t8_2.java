// Stand-in for a GMS measurement flag internal (obfuscated name; not on the class path), only the members this project calls.
package com.google.android.gms.internal.measurement;
public class t8_2 extends s8_2 { public t8_2 a; public Object b() { return null; } }
