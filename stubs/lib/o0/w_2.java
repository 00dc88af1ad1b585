// Stand-in for a Compose internal (obfuscated name), only the members this project calls.
package o0;
public class w_2 { public w_2(Object s, float a, Object spec, Object c) {} }
