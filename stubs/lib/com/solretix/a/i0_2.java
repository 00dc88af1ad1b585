// Stand-in for a media3 DASH loader callback (obfuscated name), only the members this project calls.
package com.solretix.a;
public class i0_2 {
    public i0_2(Object source) {}
    public Object s(Object a) { return null; }
}
