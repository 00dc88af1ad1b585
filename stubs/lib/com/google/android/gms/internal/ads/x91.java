// Stand-in for a Google ads SDK internal (obfuscated name; not on the class path), only the members this project calls.
package com.google.android.gms.internal.ads;
public class x91 { public gb1 T; public Object i0; public ua0 O; }
