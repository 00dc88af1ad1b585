// Stand-in for a Compose/Stripe UI internal (obfuscated name), only the members this project calls.
package hl;
public class i_2 { public A a; public static class A { public void a(Object v) {} } public void h(a1.m_2 m, p0.w_2 k, int x) {} }
