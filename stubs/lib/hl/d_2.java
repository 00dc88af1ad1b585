// Stand-in for a Compose/Stripe UI internal (obfuscated name), only the members this project calls.
package hl;
public class d_2 { public void h(a1.m_2 m, p0.w_2 k, int x) {} }
