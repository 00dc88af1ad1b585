// Stand-in for a Firebase measurement internal (obfuscated name; not on the class path), only the members this project calls.
package com.google.android.gms.internal.measurement;
public class s6_2 { public static s6_2 t; public Object a() { return null; } }
