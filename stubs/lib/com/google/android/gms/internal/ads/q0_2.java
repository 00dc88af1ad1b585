// Stand-in for a Google ads SDK internal (obfuscated name; not on the class path), only the members this project calls.
package com.google.android.gms.internal.ads;
public interface q0_2 {
    void A(byte[] a, int b, int c);
    boolean B(int a, int b, boolean c, byte[] d);
    void C(byte[] a, int b, int c);
    boolean D(int a, int b, boolean c, byte[] d);
    int Q(byte[] a, int b, int c);
    long b();
    long c();
    void i();
    long j();
    void y(int a);
    void z(int a);
}
