// Stand-in for a media3 DASH time parser (obfuscated name), only the members this project calls.
package com.solretix.support;
public class s0_2 {
    public s0_2(int kind) {}
    public static nq.a_2 m(String method) { return null; }
}
