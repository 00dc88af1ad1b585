// Stand-in for a Compose coroutine block (obfuscated name), only the members this project calls.
package ck;
public class f0_2 { public f0_2(f0.f_2 r, Object k) {} }
