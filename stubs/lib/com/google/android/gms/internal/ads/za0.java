// Stand-in for a Google ads SDK internal (obfuscated name; not on the class path), only the members this project calls.
package com.google.android.gms.internal.ads;
public class za0 implements Runnable { public za0(Object a, int b) {} public void run() {} }
