// Stand-in for a GMS measurement flag internal (obfuscated name; not on the class path), only the members this project calls.
package com.google.android.gms.internal.measurement;
public class d7_2 extends c7_2 { public d7_2 a; public Object b() { return null; } }
