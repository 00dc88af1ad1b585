// Stand-in for a Compose internal (obfuscated name), only the members this project calls.
package o0;
public class x_2 { public x_2(Object s, Object spec, Object c) {} }
