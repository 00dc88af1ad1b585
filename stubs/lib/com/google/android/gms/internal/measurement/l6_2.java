// Stand-in for a GMS measurement flag internal (obfuscated name; not on the class path), only the members this project calls.
package com.google.android.gms.internal.measurement;
public class l6_2 extends k6_2 { public l6_2 a; public Object b() { return null; } }
