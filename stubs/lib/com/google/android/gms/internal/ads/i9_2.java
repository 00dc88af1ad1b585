// Stand-in for a library internal (renamed/obfuscated name), only the members this project calls.
package com.google.android.gms.internal.ads;
public final class i9_2 { public i9_2(int kind) {} public Object get() { return null; } }
