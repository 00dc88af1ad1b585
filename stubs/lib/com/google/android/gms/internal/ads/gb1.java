// Stand-in for a Google ads SDK internal (obfuscated name; not on the class path), only the members this project calls.
package com.google.android.gms.internal.ads;
public class gb1 { public bb1 l() { return null; } public void i(Object a, int b, Object c) {} }
