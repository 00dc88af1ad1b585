// Stand-in for a kotlinx.coroutines internal (obfuscated name), only the members this project calls.
package vp;
public class k_2 { public k_2(n_2 transform, Object downstream, Object value, Object completion) {} }
