// Stand-in for lifecycle ViewModelProvider (obfuscated name), only the members this project calls.
package com.google.android.gms.internal.ads;
public class vp_2 { public vp_2(Object owner, Object factory) {} public Object m(Class<?> c, String key) { return null; } public Object l(Class<?> c) { return null; } }
