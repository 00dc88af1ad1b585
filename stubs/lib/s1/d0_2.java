// Stand-in for Compose Measurable (obfuscated name), only the members this project calls.
package s1;
public class d0_2 { public P a(long c) { return new P(); } public static class P { public int a, t; } }
