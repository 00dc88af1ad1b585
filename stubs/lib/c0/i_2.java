// Stand-in for a Compose layout placement lambda (obfuscated name), only the members this project calls.
package c0;
public class i_2 { public i_2(Object p, int k) {} }
