// Stand-in for Compose foundation PaddingValuesImpl (obfuscated name), only the members this project calls.
package c0;
public class t0_2 { public t0_2(float start, float top, float end, float bottom) {} }
