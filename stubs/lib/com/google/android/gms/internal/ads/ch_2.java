// Stand-in for a Google ads SDK internal (obfuscated name; not on the class path), only the members this project calls.
package com.google.android.gms.internal.ads;
public class ch_2 { public ch_2(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h) {} }
