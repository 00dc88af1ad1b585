// Stand-in for an R8-merged library internal (obfuscated name; here an anchored-drag holder), only the members this project calls.
package com.google.android.gms.internal.ads;
public class s30 { public Object c; public float c() { return 0; } public Object p, n, g; public java.util.Map<Object, Object> b() { return null; } }
